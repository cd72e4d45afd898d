package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Plain stand-in for Umeng share's UMShareAPI (Umeng share service, not served). No platform app
 * answers here, so activity results bring nothing: ShareAction reports its result itself.
 */
public class UMShareAPI {
    /**
     * Holds one instance for the whole process; the context passed to get is not used.
     */
    private static UMShareAPI sInstance;
    private UMShareConfig shareConfig = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    /**
     * Empty here; Umeng's UMShareAPI passes the result on to the platform that shared.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
