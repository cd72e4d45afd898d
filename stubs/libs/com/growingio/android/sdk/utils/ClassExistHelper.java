package com.growingio.android.sdk.utils;

/**
 * Plain stand-in for GrowingIO's fragment-kind checks (GrowingIO analytics service, not served).
 */
public final class ClassExistHelper {
    private ClassExistHelper() {
    }

    public static boolean instanceOfAndroidXFragment(Object o) {
        return o instanceof androidx.fragment.app.Fragment;
    }

    public static boolean instanceOfSupportFragment(Object o) {
        return o instanceof android.support.v4.app.Fragment;
    }
}
