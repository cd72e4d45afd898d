/*
 * Holds the user profile answers to be saved, all as strings, and checks that the required ones
 * are filled in before a save. Each getter turns a null field into an empty string, while each
 * setter stores whatever is passed, null included. isParamsEnable reads the raw fields rather than
 * the getters and reports the first missing value to the given view.
 */
package cn.pritavio.loansupermarket.entity.params;

import android.text.TextUtils;

import com.jess.arms.mvp.IView;

public class UserConfigSaveBean {
    private String isCreditCard;
    private String isLocalSecurity;
    private String isMobilereRealId;
    private String isPublicFund;
    private String isZmCredit;
    private String userId;
    private String userIdCard;
    private String userName;

    /**
     * Returns an empty string instead of null; every getter below follows this rule, so callers
     * can append or compare without a null check.
     */
    public String getIsCreditCard() {
        return isCreditCard == null ? "" : isCreditCard;
    }

    public void setIsCreditCard(String isCreditCard) {
        this.isCreditCard = isCreditCard;
    }

    public String getIsLocalSecurity() {
        return isLocalSecurity == null ? "" : isLocalSecurity;
    }

    public void setIsLocalSecurity(String isLocalSecurity) {
        this.isLocalSecurity = isLocalSecurity;
    }

    public String getIsMobilereRealId() {
        return isMobilereRealId == null ? "" : isMobilereRealId;
    }

    public void setIsMobilereRealId(String isMobilereRealId) {
        this.isMobilereRealId = isMobilereRealId;
    }

    public String getIsPublicFund() {
        return isPublicFund == null ? "" : isPublicFund;
    }

    public void setIsPublicFund(String isPublicFund) {
        this.isPublicFund = isPublicFund;
    }

    public String getIsZmCredit() {
        return isZmCredit == null ? "" : isZmCredit;
    }

    public void setIsZmCredit(String isZmCredit) {
        this.isZmCredit = isZmCredit;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserIdCard() {
        return userIdCard == null ? "" : userIdCard;
    }

    public void setUserIdCard(String userIdCard) {
        this.userIdCard = userIdCard;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Checks the fields in a fixed order: userName, userIdCard, isZmCredit, isLocalSecurity,
     * isPublicFund, isMobilereRealId, isCreditCard. TextUtils.isEmpty treats both null and zero
     * length as missing. Only the first gap is shown through view.showMessage, so the user sees
     * one prompt at a time. userId is never checked. Example: with userName set and userIdCard
     * null, the ID card prompt shows and false is returned even if later fields are also empty.
     */
    public boolean isParamsEnable(IView view) {
        if (TextUtils.isEmpty(userName)) {
            view.showMessage("请填写姓名");
        } else if (TextUtils.isEmpty(userIdCard)) {
            view.showMessage("请填写身份证号");
        } else if (TextUtils.isEmpty(isZmCredit)) {
            view.showMessage("请选择您的芝麻分范围");
        } else if (TextUtils.isEmpty(isLocalSecurity)) {
            view.showMessage("请选择您的社保情况");
        } else if (TextUtils.isEmpty(isPublicFund)) {
            view.showMessage("请选择您的公积金情况");
        } else if (TextUtils.isEmpty(isMobilereRealId)) {
            view.showMessage("请选择您的手机使用时长情况");
        } else if (TextUtils.isEmpty(isCreditCard)) {
            view.showMessage("请选择您的信用卡情况");
        } else {
            return true;
        }
        // Reached only after a prompt was shown for a missing field.
        return false;
    }
}
