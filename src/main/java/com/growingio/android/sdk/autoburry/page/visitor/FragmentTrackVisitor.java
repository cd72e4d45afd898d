/*
 * Notices the fragment a traversal passed through and reports a change of foreground page. handle
 * keeps a weak reference to each root that is a platform, support or AndroidX fragment, so the
 * last one seen wins; it always returns false. end compares that fragment with appState's
 * foreground fragment. If they are different objects and FragmentUtil does not relate them, it
 * posts ON_DYNAMIC_LAYOUT_VISIBLE events, with otherArguments false for the old page and true for
 * the new one. It then forgets the recorded fragment.
 */
package com.growingio.android.sdk.autoburry.page.visitor;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import com.growingio.android.sdk.autoburry.AutoBuryAppState;
import com.growingio.android.sdk.autoburry.util.FragmentUtil;
import com.growingio.android.sdk.base.event.FragmentLifecycleEvent;
import com.growingio.android.sdk.utils.ClassExistHelper;
import com.growingio.android.sdk.utils.LogUtil;
import com.growingio.eventcenter.EventCenter;

import java.lang.ref.WeakReference;
import java.util.Stack;

import static com.growingio.android.sdk.base.event.FragmentLifecycleEvent.EVENT_TYPE.ON_DYNAMIC_LAYOUT_VISIBLE;

public class FragmentTrackVisitor implements ViewVisitor {
    private AutoBuryAppState appState;
    private final String TAG = "GIO.FragmentTrackVisitor";
    /**
     * Weak so a recorded fragment is not kept alive between handle and end; it can read as null in
     * end.
     */
    private WeakReference<Object> currentPage;

    public FragmentTrackVisitor(AutoBuryAppState appState) {

        this.appState = appState;
    }

    @Override
    public boolean handle(Activity currentActivity, Object root, Stack<View> path) {
        LogUtil.i(TAG, "handle FragmentTrackVisitor " + root.getClass().getName());
        if (root instanceof android.app.Fragment || ClassExistHelper.instanceOfAndroidXFragment(root) || ClassExistHelper.instanceOfSupportFragment(root)) {
            currentPage = new WeakReference<>(root);
        }
        return false;
    }

    @Override
    public boolean end() {
        boolean result = false;
        Object realLastPage = appState.getForegroundFragment();
        Object objCurrentPage = currentPage == null ? null : currentPage.get();


        boolean isContainFragment = false;

        // The kind checks pick the FragmentUtil overload, passing the recorded fragment first and
        // the foreground one second. If the two are of different kinds, isContainFragment stays
        // false.
        if (ClassExistHelper.instanceOfAndroidXFragment(objCurrentPage) && realLastPage instanceof androidx.fragment.app.Fragment) {
            isContainFragment = FragmentUtil.isParentX((androidx.fragment.app.Fragment) objCurrentPage, (androidx.fragment.app.Fragment) realLastPage);
        } else if (ClassExistHelper.instanceOfSupportFragment(objCurrentPage) && realLastPage instanceof android.support.v4.app.Fragment) {
            isContainFragment = FragmentUtil.isParent((android.support.v4.app.Fragment) objCurrentPage, (android.support.v4.app.Fragment) realLastPage);
        } else if (objCurrentPage instanceof Fragment && realLastPage instanceof Fragment) {
            isContainFragment = FragmentUtil.isParent((Fragment) objCurrentPage, (Fragment) realLastPage);
        }


        // true whenever a recorded fragment is still reachable, even if the checks below post
        // nothing.
        result = objCurrentPage != null;
        if (objCurrentPage != null && realLastPage != objCurrentPage && !isContainFragment) {
            if (realLastPage != null) {
                FragmentLifecycleEvent event = FragmentLifecycleEvent.createFragmentEvent(ON_DYNAMIC_LAYOUT_VISIBLE, realLastPage);
                event.isFromSystem = false;
                event.otherArguments = false;
                EventCenter.getInstance().post(event);
            }

            FragmentLifecycleEvent event = FragmentLifecycleEvent.createFragmentEvent(ON_DYNAMIC_LAYOUT_VISIBLE, objCurrentPage);
            event.isFromSystem = false;
            event.otherArguments = true;
            EventCenter.getInstance().post(event);
            result = true;
        }
        // Cleared so the next pass starts with no recorded fragment.
        currentPage = null;
        return result;
    }
}
