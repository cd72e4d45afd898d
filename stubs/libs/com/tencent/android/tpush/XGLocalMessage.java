package com.tencent.android.tpush;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Plain stand-in for Tencent XG push's local notification (XG push service, not served): its
 * fields; the custom content is kept as a JSON string, the form a delivered push carries.
 */
public class XGLocalMessage {
    private int type;
    private String title;
    private String content;
    private String date;
    private String hour;
    private String min;
    private long builderId;
    private int actionType;
    private int styleId;
    private String customContent;

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setBuilderId(long builderId) {
        this.builderId = builderId;
    }

    public void setAction_type(int actionType) {
        this.actionType = actionType;
    }

    public void setStyle_id(int styleId) {
        this.styleId = styleId;
    }

    public void setCustomContent(HashMap<String, Object> customContent) {
        this.customContent = new JSONObject(customContent).toString();
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getHour() {
        return hour;
    }

    public String getMin() {
        return min;
    }

    public int getAction_type() {
        return actionType;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGLocalMessage{type=" + type + ", title=" + title + ", content=" + content + ", date=" + date
                + " " + hour + ":" + min + ", builderId=" + builderId + ", action_type=" + actionType
                + ", style_id=" + styleId + ", customContent=" + customContent + "}";
    }
}
