/*
 * Static entry points to the AppManager singleton and to the AppComponent held by the application.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * Shows {@code text} in a snackbar on the current activity.
     */
    public static void snackbarText(String text) {
        // Always uses the short duration.
        AppManager.getAppManager().showSnackbar(text, false);
    }

    /**
     * Starts the intent from the top activity (see AppManager.startActivity).
     */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // Any context works, since only its application context is read; an application that is
        // not an App fails with IllegalStateException.
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("Application does not implement com.jess.arms.base.App");
        }
        return ((App) application).getAppComponent();
    }
}
