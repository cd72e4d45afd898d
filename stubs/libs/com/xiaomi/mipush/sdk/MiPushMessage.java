package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.Map;

/**
 * Plain stand-in for Xiaomi push's message (Xiaomi push service, not served): title, content,
 * whether it is a pass-through message, and the extra key-value map; Serializable so it travels
 * in an Intent.
 */
public class MiPushMessage implements Serializable {
    private String title;
    private String content;
    private int passThrough;
    private Map<String, String> extra;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPassThrough() {
        return passThrough;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{title=" + title + ", content=" + content + ", passThrough=" + passThrough
                + ", extra=" + extra + "}";
    }
}
