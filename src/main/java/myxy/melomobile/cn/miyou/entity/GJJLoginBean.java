package myxy.melomobile.cn.miyou.entity;

/**
 * Reply of /GJJ/login: the stage the task moved to and, when it asks for a picture code, that
 * picture as Base64.
 */
public class GJJLoginBean {
    /**
     * Neither getter defaults null, so check both before use.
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
