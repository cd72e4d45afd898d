package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.Snackbar;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

/**
 * Knows the open activities (fed by {@link ActivityLifecycle}): the top one starts activities for
 * code that has no Activity at hand, the current (resumed) one shows snackbars.
 */
public final class AppManager {
    /**
     * volatile so the double-checked lock below never hands out a half-built instance.
     */
    private static volatile AppManager sAppManager;
    private Application mApplication;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /**
     * A new Application starts with no known activities.
     */
    public synchronized AppManager init(Application application) {
        // Only a different Application clears the state; calling init again with the same one
        // keeps the known activities.
        if (mApplication != application) {
            mActivityList.clear();
            mCurrentActivity = null;
        }
        this.mApplication = application;
        return this;
    }

    /**
     * Shows {@code message} in a snackbar on the current activity; without one nothing is shown.
     */
    public void showSnackbar(String message, boolean isLong) {
        // When no activity is resumed, this falls back to the top activity.
        Activity activity = getCurrentActivity() == null ? getTopActivity() : getCurrentActivity();
        if (activity == null) {
            Timber.tag("AppManager").w("No activity to show the snackbar: %s", message);
            return;
        }
        // android.R.id.content is the root of the activity's own layout, so the snackbar sits over
        // whatever the activity set as its content.
        Snackbar.make(activity.getWindow().getDecorView().findViewById(android.R.id.content), message,
                isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Starts from the top activity, or from the application in a new task when none is open.
     */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            // The application is not an Activity, so it can only start an activity in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    public synchronized void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public synchronized Activity getTopActivity() {
        // The last activity added is the top one.
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized void addActivity(Activity activity) {
        // An activity is kept once; adding it again keeps its first position.
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        // Clearing this means a destroyed activity is never used for snackbars.
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }
}
