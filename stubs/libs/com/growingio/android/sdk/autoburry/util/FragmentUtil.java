package com.growingio.android.sdk.autoburry.util;

/**
 * Plain stand-in for GrowingIO's fragment helpers (GrowingIO analytics service, not served): each
 * isParent is true when the first fragment is an ancestor of the second.
 */
public final class FragmentUtil {
    private FragmentUtil() {
    }

    public static boolean isParentX(androidx.fragment.app.Fragment parent, androidx.fragment.app.Fragment child) {
        for (androidx.fragment.app.Fragment f = child.getParentFragment(); f != null; f = f.getParentFragment()) {
            if (f == parent) return true;
        }
        return false;
    }

    public static boolean isParent(android.support.v4.app.Fragment parent, android.support.v4.app.Fragment child) {
        for (android.support.v4.app.Fragment f = child.getParentFragment(); f != null; f = f.getParentFragment()) {
            if (f == parent) return true;
        }
        return false;
    }

    public static boolean isParent(android.app.Fragment parent, android.app.Fragment child) {
        for (android.app.Fragment f = child.getParentFragment(); f != null; f = f.getParentFragment()) {
            if (f == parent) return true;
        }
        return false;
    }
}
