/*
 * Supplies the fixed list of sort options, each with two display strings and a value key, and
 * tracks the selected one. initBeans fills a static list on its first call and returns that same
 * instance afterwards, so selection state persists across every caller. initSelect resets every
 * flag and does nothing before initBeans has run. Getters map null strings to "".
 */
package cn.pritavio.loansupermarket.entity;

import java.util.ArrayList;
import java.util.List;

public class MenuSmartOrderBean {

    private static List<MenuSmartOrderBean> beans;

    public MenuSmartOrderBean(String left, String right,String value) {
        this.left = left;
        this.right = right;
        this.value = value;
    }

    private String left;
    private String right;
    private String value;
    private boolean isSelect = false;

    public String getLeft() {
        return left == null ? "" : left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right == null ? "" : right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static List<MenuSmartOrderBean> initBeans() {
        if (beans != null) return beans;
        beans = new ArrayList<>();
        beans.add(new MenuSmartOrderBean("审核通过率", "由高到低","conRatio"));
        beans.add(new MenuSmartOrderBean("放款金额", "由高到低","money"));
        beans.add(new MenuSmartOrderBean("放款速度", "由快到慢","time"));
        beans.add(new MenuSmartOrderBean("借款利率", "由低到高","rate"));
        // This entry and the next share the same left label, so only value ("periodMax" or
        // "periodMin") and right tell them apart; match options by value, not by left.
        beans.add(new MenuSmartOrderBean("放款期限", "由长到短","periodMax"));
        beans.add(new MenuSmartOrderBean("放款期限", "由短到长","periodMin"));
        beans.add(new MenuSmartOrderBean("新品优先", "由新到旧","new"));
        return beans;
    }

    public static void initSelect(){
        if (beans != null) for (MenuSmartOrderBean menuSmartOrderBean: beans) {
            menuSmartOrderBean.setSelect(false);
        }
    }
}
