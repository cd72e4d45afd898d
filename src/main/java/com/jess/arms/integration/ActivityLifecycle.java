/*
 * Keeps AppManager's activity list and current activity in step with activity callbacks. Creation
 * adds the activity, resume makes it current, stop clears it only if it is still current, and
 * destruction removes it. EventBus registration made at creation is undone at destruction under
 * the same useEventBus check.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Tracks the activities in AppManager, sets up each IActivity during its super.onCreate (EventBus
 * registration, then setupActivityComponent) and puts the fragment callbacks on each activity's
 * support FragmentManager.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared with the rest of the app. This class only adds and removes activities and sets the
     * current one.
     */
    private final AppManager mAppManager;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    /**
     * @param fragmentLifecycles the framework's FragmentLifecycle followed by the ConfigModules' ones
     */
    public ActivityLifecycle(AppManager appManager, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mAppManager = appManager;
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mAppManager.addActivity(activity);
        // Activities that are not IActivity still get the fragment callbacks when they are
        // FragmentActivity instances.
        boolean useFragment = true;
        if (activity instanceof IActivity) {
            IActivity iActivity = (IActivity) activity;
            if (iActivity.useEventBus()) {
                EventBus.getDefault().register(activity);
            }
            // Fields injected here are ready for the code that follows super.onCreate in the
            // activity.
            iActivity.setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(activity));
            useFragment = iActivity.useFragment();
        }
        if (useFragment && activity instanceof FragmentActivity) {
            // The true flag makes each callback also see fragments nested in child
            // FragmentManagers.
            for (FragmentManager.FragmentLifecycleCallbacks lifecycle : mFragmentLifecycles) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(lifecycle, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When A opens B, B resumes before A stops. Comparing first keeps A's stop from clearing B
        // as the current activity.
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
        // Mirrors the check made at creation, so only activities that were registered get
        // unregistered, provided useEventBus returns the same value both times.
        if (activity instanceof IActivity && ((IActivity) activity).useEventBus()) {
            EventBus.getDefault().unregister(activity);
        }
    }
}
