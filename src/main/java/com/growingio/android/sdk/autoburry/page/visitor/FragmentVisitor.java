/*
 * Follows a view pager whose current item is a fragment. handle, given a SuperViewPager root, gets
 * the current item's view for platform, support or AndroidX fragments and pushes it onto the path.
 * It records the fragment when appState treats that view as a fragment view. end takes the last
 * recorded fragment and, if it differs from appState's foreground fragment, posts
 * ON_DYNAMIC_LAYOUT_VISIBLE events, with otherArguments false for the old page and true for the
 * new one. It then clears the records.
 */
package com.growingio.android.sdk.autoburry.page.visitor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;

import com.growingio.android.sdk.autoburry.AutoBuryAppState;
import com.growingio.android.sdk.autoburry.SuperViewPager;
import com.growingio.android.sdk.base.event.FragmentLifecycleEvent;
import com.growingio.android.sdk.utils.ClassExistHelper;
import com.growingio.android.sdk.utils.LogUtil;
import com.growingio.eventcenter.EventCenter;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import static com.growingio.android.sdk.base.event.FragmentLifecycleEvent.EVENT_TYPE.ON_DYNAMIC_LAYOUT_VISIBLE;

public class FragmentVisitor implements ViewVisitor {

    private AutoBuryAppState appState;

    private final String TAG = "GIO.FragmentVisitor";
    /**
     * Fragments recorded since the last end; end reads only the last one.
     */
    private List<Object> list = new LinkedList<>();

    public FragmentVisitor(AutoBuryAppState appState) {

        this.appState = appState;
    }

    @Override
    @TargetApi(11)
    public boolean handle(Activity currentActivity, Object root, Stack<View> path) {
        LogUtil.i(TAG, "handle FragmentVisitor: " + currentActivity.toString());
        SuperViewPager superViewPager = (SuperViewPager) root;
        Object currentItemObj = superViewPager.getCurrentItemObj();
        View fragmentView = null;
        // AndroidX is checked first, then support, then platform. An item that is not a fragment,
        // or whose getView is null, leaves fragmentView null, so nothing is pushed or recorded.
        if (ClassExistHelper.instanceOfAndroidXFragment(currentItemObj)) {
            fragmentView = ((androidx.fragment.app.Fragment) currentItemObj).getView();
        } else if (ClassExistHelper.instanceOfSupportFragment(currentItemObj)) {
            fragmentView = ((android.support.v4.app.Fragment) currentItemObj).getView();
        } else if (currentItemObj instanceof android.app.Fragment) {
            fragmentView = ((android.app.Fragment) currentItemObj).getView();
        }
        if (fragmentView != null) {
            if (appState.isFragmentView(currentActivity, fragmentView)) {
                list.add(currentItemObj);
            }
            path.push(fragmentView);
        }
        // Returns true even when no fragment view was found.
        return true;
    }

    @Override
    public boolean end() {

        boolean result = false;
        if (list.size() > 0) {
            Object target = list.get(list.size() - 1);
            Object lastPage = appState.getForegroundFragment();

            // Identity check: if the target is already the foreground fragment, no event is
            // posted.
            if (target != null && target != lastPage) {
                if (lastPage != null) {
                    FragmentLifecycleEvent event = FragmentLifecycleEvent.createFragmentEvent(ON_DYNAMIC_LAYOUT_VISIBLE, lastPage);
                    event.isFromSystem = false;
                    event.otherArguments = false;
                    EventCenter.getInstance().post(event);
                }

                FragmentLifecycleEvent event = FragmentLifecycleEvent.createFragmentEvent(ON_DYNAMIC_LAYOUT_VISIBLE, target);
                event.isFromSystem = false;
                event.otherArguments = true;
                EventCenter.getInstance().post(event);
            }
            list.clear();
            // Returns true whenever anything was recorded, whether or not events were posted.
            result = true;
        }

        return result;

    }

}
