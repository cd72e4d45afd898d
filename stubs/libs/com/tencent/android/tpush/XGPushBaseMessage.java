package com.tencent.android.tpush;

import android.content.Intent;

/**
 * Plain stand-in for the fields that Tencent XG push's delivered messages share (XG push service,
 * not served), read from the broadcast that XGPushBaseReceiver gets: long "msgId", "title",
 * "content" and the JSON string "custom_content".
 */
abstract class XGPushBaseMessage {
    long msgId;
    String title;
    String content;
    String customContent;

    public void parseIntent(Intent intent) {
        msgId = intent.getLongExtra("msgId", 0);
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        customContent = intent.getStringExtra("custom_content");
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{msgId=" + msgId + ", title=" + title + ", content=" + content
                + ", customContent=" + customContent + "}";
    }
}
