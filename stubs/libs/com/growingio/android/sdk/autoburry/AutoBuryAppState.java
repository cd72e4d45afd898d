package com.growingio.android.sdk.autoburry;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.collection.Configuration;

/**
 * Plain stand-in for GrowingIO's page-tracking state (GrowingIO analytics service, not served):
 * pages are tracked when the configuration tracks all fragments, and the foreground page is the
 * one last set.
 */
public class AutoBuryAppState {
    private final Configuration configuration;
    private Object foregroundFragment;

    public AutoBuryAppState(Configuration configuration) {
        this.configuration = configuration;
    }

    public boolean isTrackCustomFragment(Activity activity, ViewGroup pager) {
        return configuration.isTrackAllFragments();
    }

    public boolean isFragmentView(Activity activity, View view) {
        return configuration.isTrackAllFragments();
    }

    public Object getForegroundFragment() {
        return foregroundFragment;
    }

    public void setForegroundFragment(Object page) {
        foregroundFragment = page;
    }
}
