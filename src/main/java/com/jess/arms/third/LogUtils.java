/*
 * Joins the arguments with single spaces through StringBuilder.append, so null shows as "null":
 * d("Tag", "id", 7, null) logs "id 7 null" at debug level.
 */
package com.jess.arms.third;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String tag, Object... contents) {
        Log.d(tag, join(contents));
    }

    public static void e(String tag, Object... contents) {
        Log.e(tag, join(contents));
    }

    private static String join(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            sb.append(sb.length() == 0 ? "" : " ").append(content);
        }
        return sb.toString();
    }
}
