package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

/**
 * Plain stand-in for Umeng's MobclickAgent (Umeng analytics service; the served umsdk common can't
 * load on the JVM): events go to the log when UMConfigure's log is on, and nowhere else.
 */
public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        log(eventId, null);
    }

    public static void onEvent(Context context, String eventId, String label) {
        log(eventId, label);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int du) {
        log(eventId, map + " " + du);
    }

    public static void onKillProcess(Context context) {
        log("onKillProcess", null);
    }

    private static void log(String eventId, String value) {
        if (UMConfigure.isDebugLog()) {
            Log.d(TAG, eventId + (value == null ? "" : " " + value));
        }
    }
}
