/*
 * Reads the Settings.Secure ANDROID_ID value through the application context held by Utils.
 */
package com.jess.arms.third;

import android.provider.Settings;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getAndroidID() {
        return Settings.Secure.getString(Utils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
