/*
 * Carries the values of one login request as plain mutable strings. Each setter just overwrites
 * its field without checks, so a field reads null until set and keeps only its latest value;
 * reusing one instance across stages therefore carries earlier values, such as loginType or
 * mobile, into later requests unless they are set again.
 */
package myxy.melomobile.cn.miyou.entity.params;

/**
 * The fields of one /GJJ/login request, gathered while the login screen walks through its stages.
 */
public class GJJLoginParams {
    private String GJJId;
    private String sheBaoId;
    /**
     * type is a free string; no set of allowed values is enforced here.
     */
    private String type;
    private String taskId;
    private String userId;
    private String mobile;
    private String userName;
    private String userPass;
    private String taskStage;
    private String loginType;
    /**
     * user_param1 and userId have getters but no setters in this class.
     */
    private String user_param1;
    private String smsCode;
    /**
     * smsCode and authCode are separate fields, so setting one leaves the other as it was.
     */
    private String authCode;

    public String getGJJId() {
        return GJJId;
    }

    public void setGJJId(String GJJId) {
        this.GJJId = GJJId;
    }

    public String getSheBaoId() {
        return sheBaoId;
    }

    public void setSheBaoId(String sheBaoId) {
        this.sheBaoId = sheBaoId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPass() {
        return userPass;
    }

    public void setUserPass(String userPass) {
        this.userPass = userPass;
    }

    public String getTaskStage() {
        return taskStage;
    }

    public void setTaskStage(String taskStage) {
        this.taskStage = taskStage;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getUser_param1() {
        return user_param1;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
