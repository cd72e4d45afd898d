/*
 * Holds a session token and four user fields (id, mobile number, nickname and head URL), all
 * Strings with plain accessors and no validation.
 */
package cn.pritavio.loansupermarket.entity;

/**
 * The logged-in user as the login reply gives it; cached as JSON in AppSpUtils.
 */
public class LoginData {
    /**
     * getToken returns null when setToken was never called, so a caller must handle a null token.
     */
    private String token;
    private String userId;
    /**
     * Stored as text, so a leading zero or plus sign is kept as given.
     */
    private String userMobile;
    private String nickName;
    private String headUrls;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrls() {
        return headUrls;
    }

    public void setHeadUrls(String headUrls) {
        this.headUrls = headUrls;
    }
}
