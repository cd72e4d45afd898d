/*
 * Holds one entry with a numeric id, a headline, a content body and a flag for whether the content
 * is shown; the text getters return an empty string instead of null.
 */
package myxy.melomobile.cn.miyou.entity;

public class EncyclopediasBean {
    private int baikeId;
    private String headline;
    private String content;
    /**
     * Defaults to false until setShowContent changes it.
     */
    private boolean isShowContent;

    public boolean isShowContent() {
        return isShowContent;
    }

    public void setShowContent(boolean showContent) {
        isShowContent = showContent;
    }

    public int getBaikeId() {
        return baikeId;
    }

    public void setBaikeId(int baikeId) {
        this.baikeId = baikeId;
    }

    public String getHeadline() {
        return headline==null?"":headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
