/*
 * Sends every toast through one runnable that cancels the previous toast, then makes and shows the
 * new one with the Utils context.
 */
package com.jess.arms.third;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows one toast at a time (a new one replaces the last), from any thread.
 */
public final class ToastUtils {
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        // sToast is only read and written inside this runnable, which always runs on the main
        // thread, so it needs no locking.
        Runnable show = () -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(Utils.getContext(), text, duration);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
