/*
 * The work is split across two callbacks. attachBaseContext runs first: it reads the modules and
 * collects their app and activity callbacks. onCreate then uses the same mModules to build the
 * component and register everything. The app callbacks see each phase only after the framework's
 * own setup for that phase is done.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.FragmentLifecycle;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * The manifest's Application. It reads the ConfigModules named in the manifest, builds the
 * AppComponent from their options, registers the activity (and, through it, fragment) callbacks,
 * and then runs the AppLifecycles the modules inject.
 */
public class BaseApplication extends Application implements App {
    private List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // mModules is filled here because onCreate iterates over it again.
        mModules = new ManifestParser(base).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
            module.injectActivityLifecycle(base, mActivityLifecycles);
        }
        // Each collected lifecycle gets attachBaseContext right away, in the order the modules
        // added them.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        // The framework's FragmentLifecycle goes first in the list, ahead of any fragment
        // callbacks the modules add.
        fragmentLifecycles.add(new FragmentLifecycle());
        for (ConfigModule module : mModules) {
            // All modules configure one shared builder, which is built once below.
            module.applyOptions(this, builder);
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .globalConfigModule(builder.build())
                .build();
        // This is registered only now, after mAppComponent exists, because it needs the
        // component's AppManager; it also goes ahead of the modules' activity callbacks.
        registerActivityLifecycleCallbacks(new ActivityLifecycle(mAppComponent.appManager(), fragmentLifecycles));
        for (ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(lifecycle);
        }
        // These run last, so they can already use getAppComponent.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so these callbacks
        // cannot be relied on for cleanup on devices.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // mAppComponent stays null until onCreate builds it, so a call made earlier, such as from
        // an attachBaseContext callback, fails this check.
        Preconditions.checkNotNull(mAppComponent);
        return mAppComponent;
    }
}
