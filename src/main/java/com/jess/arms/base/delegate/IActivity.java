package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

/**
 * An activity that the framework sets up: during its super.onCreate the ActivityLifecycle registers
 * it with EventBus (if useEventBus) and calls setupActivityComponent; BaseActivity then shows
 * initView's layout and calls initData.
 */
public interface IActivity {

    /**
     * Called during super.onCreate, before initView. Build the screen's component here and inject
     * this activity.
     */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * true makes the framework register this activity with EventBus and unregister it when it is
     * destroyed.
     */
    boolean useEventBus();

    /**
     * @return the layout to show, or 0 when the activity sets its content itself
     */
    int initView(@Nullable Bundle savedInstanceState);

    /**
     * Runs after the layout is shown and bound, so bound views are usable here.
     */
    void initData(@Nullable Bundle savedInstanceState);

    /**
     * Whether the framework watches this activity's fragments (FragmentLifecycle).
     */
    boolean useFragment();
}
