package com.umeng.commonsdk;

import android.content.Context;

/**
 * Plain stand-in for Umeng's UMConfigure (Umeng analytics service; the served umsdk common can't
 * load on the JVM): init keeps the channel, and nothing is sent anywhere.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    static boolean logEnabled;
    static String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.channel = channel;
    }

    public static String getChannel() {
        return channel;
    }
}
