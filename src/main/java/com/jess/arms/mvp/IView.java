package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;

/**
 * The view side of every contract. Only showMessage must be written; the others have working
 * defaults, so a screen overrides just what it shows.
 */
public interface IView {

    /**
     * A no-op by default, so screens without a loading indicator need nothing.
     */
    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * This is the only abstract method, so an IView can also be a lambda.
     */
    void showMessage(@NonNull String message);

    /**
     * Starts the intent from the top activity (or from the application with a new task when no
     * activity is open).
     */
    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * Does nothing unless overridden.
     */
    default void killMyself() {
    }
}
