package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * The application that holds the AppComponent (see ArmsUtils.obtainAppComponentFromContext).
 */
public interface App {
    /**
     * BaseApplication has a component only after its onCreate has built it; before that this
     * throws.
     */
    @NonNull
    AppComponent getAppComponent();
}
