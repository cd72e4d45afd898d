package myxy.melomobile.cn.miyou.entity;

import java.io.Serializable;

/**
 * One news item of /GJJ/info; it travels to the detail screen as the "NewsBean" extra.
 */
public class NewsBean implements Serializable {
    /**
     * Passing it as an extra needs Serializable, so every field must stay serializable.
     */
    private String advisoryId;
    private String headline;
    private String tag;
    private int pageview;
    private String picture;
    private String content;//详情 html

    public String getAdvisoryId() {
        return advisoryId;
    }

    public String getHeadline() {
        return headline == null ? "" : headline;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public int getPageview() {
        return pageview;
    }

    /**
     * Only advisoryId and picture can come back null. Text getters default to "" and pageview to
     * 0.
     */
    public String getPicture() {
        return picture;
    }

    public String getContent() {
        return content == null ? "" : content;
    }
}
