package com.bugtags.library;

import android.app.Application;
import android.util.Log;

/**
 * Plain stand-in for Bugtags (crash and bug reporting service, not served): starting only logs;
 * nothing is collected or sent.
 */
public final class Bugtags {
    private Bugtags() {
    }

    public static void start(String appKey, Application application, int invocationEvent) {
        Log.i("Bugtags", "start " + application.getPackageName() + " invocationEvent " + invocationEvent);
    }
}
