/*
 * Mutable holder of seven String values: a name, an ID card number and five flag fields. Each
 * field has one getter and one setter, with no checks or conversion.
 */
package cn.pritavio.loansupermarket.entity;

/**
 * The user's saved matching profile, the same fields UserConfigSaveBean sends; used to fill the
 * form again.
 */
public class AccurateConditionBean {
    /**
     * All fields start null and stay null until their setter runs, so a getter returns null for
     * anything never set.
     */
    private String userName;
    private String userIdCard;
    /**
     * The flag fields are Strings, not booleans, so any test must compare their text, and a
     * missing value reads as null rather than false.
     */
    private String isZmCredit;
    private String isLocalSecurity;
    private String isPublicFund;
    private String isMobilereRealId;
    private String isCreditCard;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIdCard() {
        return userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public String getIsZmCredit() {
        return isZmCredit;
    }

    public void setIsZmCredit(String isZmCredit) {
        this.isZmCredit = isZmCredit;
    }

    public String getIsLocalSecurity() {
        return isLocalSecurity;
    }

    public void setIsLocalSecurity(String isLocalSecurity) {
        this.isLocalSecurity = isLocalSecurity;
    }

    public String getIsPublicFund() {
        return isPublicFund;
    }

    public void setIsPublicFund(String isPublicFund) {
        this.isPublicFund = isPublicFund;
    }

    public String getIsMobilereRealId() {
        return isMobilereRealId;
    }

    public void setIsMobilereRealId(String isMobilereRealId) {
        this.isMobilereRealId = isMobilereRealId;
    }

    public String getIsCreditCard() {
        return isCreditCard;
    }

    public void setIsCreditCard(String isCreditCard) {
        this.isCreditCard = isCreditCard;
    }
}
