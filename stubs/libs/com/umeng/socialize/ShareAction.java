package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Plain stand-in for Umeng share's ShareAction (Umeng share service, not served). With no
 * platform SDK here, share() hands the link (title, description and URL as text) to the system
 * share sheet and then calls the listener back at once: onStart, then onResult, or onError when
 * the sheet can't be started.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{web.getTitle(), web.getDescription(), web.toUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(text.length() > 0 ? "\n" : "").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(Intent.createChooser(send, web.getTitle()));
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
