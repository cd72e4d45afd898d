/*
 * One page of messages: a list of entries plus a flag for whether this page is the last. Each
 * entry has an id, a title, a jump type, a target id and a read state.
 */
package cn.pritavio.loansupermarket.entity;

import java.util.List;

/**
 * One page of the user's system messages.
 */
public class MsgBean {
    private List<ListBean> list;
    /**
     * A primitive, so it reads false when never set. Paging code that stops only on true would
     * keep requesting pages in that case.
     */
    private boolean isLastPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    /**
     * Static nested class, so entries exist independently of the page object that lists them.
     */
    public static class ListBean {
        private String pushLogId;
        private String pushTitle;
        /**
         * Jump type and target as in ActivityJumper: what a tap on the message opens.
         */
        private int msgJumpTypeId;
        /**
         * A String even though msgJumpTypeId is an int, so the target is passed along as text.
         */
        private String targetLandId;
        /**
         * 1 once read.
         */
        private int isReaded;

        public String getPushLogId() {
            return pushLogId;
        }

        public void setPushLogId(String pushLogId) {
            this.pushLogId = pushLogId;
        }

        public String getPushTitle() {
            return pushTitle;
        }

        public void setPushTitle(String pushTitle) {
            this.pushTitle = pushTitle;
        }

        public int getMsgJumpTypeId() {
            return msgJumpTypeId;
        }

        public void setMsgJumpTypeId(int msgJumpTypeId) {
            this.msgJumpTypeId = msgJumpTypeId;
        }

        public String getTargetLandId() {
            return targetLandId;
        }

        public void setTargetLandId(String targetLandId) {
            this.targetLandId = targetLandId;
        }

        /**
         * 0 when never set, which under the rule that 1 means read counts as unread. Any value
         * other than 1 also counts as unread.
         */
        public int getIsReaded() {
            return isReaded;
        }

        public void setIsReaded(int isReaded) {
            this.isReaded = isReaded;
        }
    }
}
