/*
 * Treats the showing page of a view pager as a page in its own right and reports when it changes.
 * handle, given a SuperViewPager root, finds the current page's view and pushes it onto the
 * caller's path. It also records the view when appState tracks custom fragments there. end
 * compares the last recorded view with appState's foreground fragment. When they differ, it posts
 * ON_DYNAMIC_LAYOUT_VISIBLE events, with otherArguments false for the old page and true for the
 * new one, then clears the records.
 */
package com.growingio.android.sdk.autoburry.page.visitor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.AutoBuryAppState;
import com.growingio.android.sdk.autoburry.SuperViewPager;
import com.growingio.android.sdk.base.event.FragmentLifecycleEvent;
import com.growingio.eventcenter.EventCenter;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import static com.growingio.android.sdk.base.event.FragmentLifecycleEvent.EVENT_TYPE.ON_DYNAMIC_LAYOUT_VISIBLE;

public class CustomViewVisitor implements ViewVisitor {

    private final AutoBuryAppState appState;
    private static final String TAG = "GIO.BannerVisitor";
    /**
     * Views recorded by handle since the last end; end uses only the last one.
     */
    private List<View> list = new LinkedList<>();

    public CustomViewVisitor(AutoBuryAppState appState) {

        this.appState = appState;

    }


    @Override
    @TargetApi(11)
    public boolean handle(Activity currentActivity, Object root, Stack<View> path) {
        boolean foundPath = false;
        // root must be a SuperViewPager; any other type throws ClassCastException here.
        SuperViewPager superViewPager = (SuperViewPager) root;
        ViewGroup viewPager = superViewPager.getViewPager();
        //ViewPager当前页对应的Object

        Object currentItemObj = superViewPager.getCurrentItemObj();
        //找到ViewPager的Adapter
        Object pagerAdapter = superViewPager.getPageAdapter();

        View targetView = null;
        if (currentItemObj != null && pagerAdapter != null) {
            //当前页对象不是View时，在子View中查找与其对应的页面View
            if (!(currentItemObj instanceof View)) {
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    View child = viewPager.getChildAt(i);
                    if (superViewPager.isViewFromObject(pagerAdapter, child, currentItemObj)) {
                        targetView = child;
                        break;
                    }
                }
            } else {
                targetView = (View) currentItemObj;
            }

            if (targetView != null) {
                // Recording depends on isTrackCustomFragment, but the push onto path and the true
                // result happen either way.
                if (appState.isTrackCustomFragment(currentActivity, viewPager)) {  //判断一下是否需要trackFragment
                    list.add(targetView);
                }
                foundPath = true;
                path.push(targetView);

            }
        }
        return foundPath;
    }

    @Override
    public boolean end() {
        boolean result = false;

        if (list.size() > 0) {
            View target = list.get(list.size() - 1);
            if (target != null) {
                Object lastPage = appState.getForegroundFragment();

                // Identity comparison: if the same view is already in the foreground, no event is
                // posted.
                if (lastPage != target) {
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

            }
            list.clear();
            // Returns true whenever a view was recorded, even if no event was posted.
            result = true;
        }

        return result;
    }

}
