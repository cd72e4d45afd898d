package com.growingio.android.sdk.collection;

import android.app.Application;

/**
 * Plain stand-in for GrowingIO's entry point (GrowingIO analytics service, not served): starting
 * keeps the configuration and reports nothing anywhere.
 */
public class GrowingIO {
    private static GrowingIO sInstance;
    private final Configuration configuration;

    private GrowingIO(Configuration configuration) {
        this.configuration = configuration;
    }

    public static synchronized GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        if (sInstance == null) {
            sInstance = new GrowingIO(configuration);
        }
        return sInstance;
    }

    public Configuration getConfiguration() {
        return configuration;
    }
}
