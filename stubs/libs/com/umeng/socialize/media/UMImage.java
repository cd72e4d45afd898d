package com.umeng.socialize.media;

import android.content.Context;

/**
 * Plain stand-in for Umeng share's image (Umeng share service, not served): an image URL or a
 * drawable resource id, used as a link's thumbnail.
 */
public class UMImage {
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }
}
