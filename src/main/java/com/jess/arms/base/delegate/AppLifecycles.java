package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Application callbacks that a {@link com.jess.arms.integration.ConfigModule} injects; BaseApplication
 * forwards its own lifecycle to each of them.
 */
public interface AppLifecycles {
    /**
     * Runs inside Application.attachBaseContext, before the AppComponent exists.
     */
    void attachBaseContext(@NonNull Context base);

    /**
     * Runs after the AppComponent is built and the activity callbacks are registered.
     */
    void onCreate(@NonNull Application application);

    /**
     * Called only when the platform calls Application.onTerminate.
     */
    void onTerminate(@NonNull Application application);
}
