package com.growingio.android.sdk.utils;

import android.util.Log;

/**
 * Plain stand-in for GrowingIO's logger (GrowingIO analytics service, not served).
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
