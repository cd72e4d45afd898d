/*
 * Holds a list of applied-for product entries. Each entry carries a product id, a name, an icon
 * URL and an apply time, all as Strings.
 */
package cn.pritavio.loansupermarket.entity;

import java.util.List;

/**
 * One page of the products the user has applied for, newest first.
 */
public class ApplyHistoryBean {
    /**
     * Null until setList runs. The setter stores the given list reference itself, so later changes
     * to that list show through getList.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be created without an outer ApplyHistoryBean. applyTime
     * is kept as text and is not parsed here.
     */
    public static class ListBean {
        private String productId;
        private String productName;
        private String iconUrl;
        private String applyTime;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }
    }
}
