/*
 * Keeps one application context for the static helpers; init must run before any getContext call.
 */
package com.jess.arms.third;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Holds the application context that the other utils (and the app) read.
 */
public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(@NonNull Context context) {
        // Storing the application context instead of the given one avoids holding an activity past
        // its life.
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("Utils.init must be called first");
        }
        return context;
    }
}
