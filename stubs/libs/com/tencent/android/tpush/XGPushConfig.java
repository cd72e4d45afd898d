package com.tencent.android.tpush;

import android.content.Context;

/**
 * Plain stand-in for Tencent XG push's configuration (XG push service, not served). There is no
 * push server or vendor channel here: the settings are accepted and change nothing, except that
 * debug makes XGPushManager log.
 */
public final class XGPushConfig {
    static boolean debug;

    private XGPushConfig() {
    }

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void setHuaweiDebug(boolean enable) {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void setMzPushAppId(Context context, String appId) {
    }

    public static void setMzPushAppKey(Context context, String appKey) {
    }
}
