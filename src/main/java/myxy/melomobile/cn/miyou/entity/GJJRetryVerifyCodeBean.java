package myxy.melomobile.cn.miyou.entity;

/**
 * Reply of /GJJ/retryVertifyCode: like a login reply, the task's stage and a new Base64 picture
 * code when the stage asks for one.
 */
public class GJJRetryVerifyCodeBean {
    /**
     * Same shape as GJJLoginBean, and neither getter guards against null.
     */
    private String task_stage;
    private String auth_code;

    public String getTask_stage() {
        return task_stage;
    }

    public String getAuth_code() {
        return auth_code;
    }
}
