package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * Configures the framework for an app. Declare the implementation in the manifest's application as
 * {@code <meta-data android:name="<its class name>" android:value="ConfigModule"/>}; it needs a
 * public no-argument constructor. applyOptions runs while BaseApplication.onCreate builds the
 * AppComponent, before any AppLifecycles.onCreate.
 */
public interface ConfigModule {

    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);

    /**
     * Same rule for activity callbacks: append to the given list.
     */
    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    /**
     * The callbacks are registered (recursively) on the support FragmentManager of every activity.
     */
    void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
