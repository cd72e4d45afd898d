/*
 * Supplies the fixed list of amount-range filter options and tracks which one is selected.
 * initMenuBeans builds the six entries once into a static list and returns that same list on later
 * calls, so selection flags set by any caller are shared by all. initSelect clears every flag and
 * does nothing before the list exists.
 */
package cn.pritavio.loansupermarket.entity;

import java.util.ArrayList;
import java.util.List;

public class MenuByMoneyBean {
    private static List<MenuByMoneyBean> beans;

    public MenuByMoneyBean(String money, String moneyMin, String moneyMax) {
        this.label = money;
        this.moneyMin = moneyMin;
        this.moneyMax = moneyMax;
    }

    private String label;
    private String moneyMin;
    private String moneyMax;
    private boolean isSelect = false;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMoneyMin() {
        return moneyMin;
    }

    public void setMoneyMin(String moneyMin) {
        this.moneyMin = moneyMin;
    }

    public String getMoneyMax() {
        return moneyMax;
    }

    public void setMoneyMax(String moneyMax) {
        this.moneyMax = moneyMax;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static List<MenuByMoneyBean> initMenuBeans() {
        if (beans != null) return beans;
        beans = new ArrayList<>();
        // Both bounds of the first option are null, and getMoneyMin and getMoneyMax return null
        // for it rather than an empty string.
        beans.add(new MenuByMoneyBean("不限", null, null));
        beans.add(new MenuByMoneyBean("1000以下", "0", "1000"));
        beans.add(new MenuByMoneyBean("1000-5000", "1000", "5000"));
        beans.add(new MenuByMoneyBean("5000-10000", "5000", "10000"));
        beans.add(new MenuByMoneyBean("10000-50000", "10000", "50000"));
        // The last range has no upper limit in its label but is capped at "1000000" as its upper
        // bound string.
        beans.add(new MenuByMoneyBean("50000以上", "50000", "1000000"));
        return beans;
    }

    public static void initSelect() {
        if (beans != null) for (MenuByMoneyBean menuLeftBean : beans) {
            menuLeftBean.setSelect(false);
        }
    }
}
