package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Plain stand-in for Umeng's AnalyticsConfig (Umeng analytics service; the served umsdk common
 * can't load on the JVM): the channel given to UMConfigure.init.
 */
public final class AnalyticsConfig {
    private AnalyticsConfig() {
    }

    public static String getChannel(Context context) {
        return UMConfigure.getChannel();
    }
}
