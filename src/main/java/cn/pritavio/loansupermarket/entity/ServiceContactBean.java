/*
 * Groups three contact entries, each a pair of Strings holding the kind of contact and its number.
 * BusinessFlowBean and BusinessExtendBean add no members and only extend ServerBean. As a result,
 * all three share the same two fields and accessors while each field keeps a type of its own. Any
 * entry stays null until its setter runs.
 */
package cn.pritavio.loansupermarket.entity;

/**
 * Contacts of customer service (server) and of business cooperation (business_flow,
 * business_extend); each is a kind of contact (微信, QQ, 电话 …) and its number.
 */
public class ServiceContactBean {
    private ServerBean server;
    private BusinessFlowBean business_flow;
    private BusinessExtendBean business_extend;

    public ServerBean getServer() {
        return server;
    }

    public void setServer(ServerBean server) {
        this.server = server;
    }

    public BusinessFlowBean getBusiness_flow() {
        return business_flow;
    }

    public void setBusiness_flow(BusinessFlowBean business_flow) {
        this.business_flow = business_flow;
    }

    public BusinessExtendBean getBusiness_extend() {
        return business_extend;
    }

    public void setBusiness_extend(BusinessExtendBean business_extend) {
        this.business_extend = business_extend;
    }

    public static class ServerBean {
        private String type;
        private String number;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    /**
     * An empty subclass, so any change to ServerBean's fields changes both business entries too.
     */
    public static class BusinessFlowBean extends ServerBean {
    }

    public static class BusinessExtendBean extends ServerBean {
    }
}
