/*
 * Holds two Strings, nickName and headUrls, with plain getters and setters; neither is checked,
 * and both stay null until set.
 */
package cn.pritavio.loansupermarket.entity;

/**
 * Profile of the user from /user/info.
 */
public class UserInfo {
    private String nickName;
    private String headUrls;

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
