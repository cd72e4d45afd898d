/*
 * Provides the shared list of category tabs and their selection flags. initBeans builds five tabs
 * once, with the first marked selected, and returns that cached static list on each later call;
 * setBeans can replace or clear the cache.
 */
package cn.pritavio.loansupermarket.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：用于tab各个类型的属性封装
 */
public class TabBean {
    private static List<TabBean> beans;
    private String typeName;
    private String typeId;

    public TabBean(String title, String value) {
        this.typeName = title;
        this.typeId = value;
    }

    private boolean isSelect = false;


    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static List<TabBean> getBeans() {
        return beans;
    }

    public static void setBeans(List<TabBean> beans) {
        TabBean.beans = beans;
    }

    public static List<TabBean> initBeans() {
        // Returns the cached list unchanged, so the first-tab default selection is applied only
        // when the list is first built, or rebuilt after setBeans(null).
        if (TabBean.beans != null) return TabBean.beans;
        TabBean.beans = new ArrayList<>();
        TabBean bean =  new TabBean("全部", "全部");
        bean.setSelect(true);
        TabBean.beans.add(bean);
        TabBean.beans.add(new TabBean("小额急用", "小额急用"));
        TabBean.beans.add(new TabBean("大额低息", "大额低息"));
        TabBean.beans.add(new TabBean("新口子", "新口子"));
        TabBean.beans.add(new TabBean("信用卡贷", "信用卡贷"));
        return TabBean.beans;
    }

    /**
     * Clears every flag, the first tab included, so afterwards no tab is selected until a caller
     * sets one; does nothing while the list is null.
     */
    public static void initSelect() {
        if (beans != null) for (TabBean bean : beans) {
            bean.setSelect(false);
        }
    }

}
