package myxy.melomobile.cn.miyou.entity;

/**
 * Reply of /GJJ/createTask: the ids of the user's GJJ and SB records and the crawler task.
 */
public class GJJCreateTaskBean {
    /**
     * The getters return the raw fields, so either id may be null.
     */
    private String GJJId;
    private String sheBaoId;
    private DataBeanX data;

    public String getGJJId() {
        return GJJId;
    }

    public String getSheBaoId() {
        return sheBaoId;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Nested reply: the task id is at data.task_id and the mobile at data.data.user_mobile.
     */
    public static class DataBeanX {
        private String task_id;
        private DataBean data;

        public String getTask_id() {
            return task_id;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String user_mobile;

            public String getUser_mobile() {
                return user_mobile;
            }
        }
    }
}
