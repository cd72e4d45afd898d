package com.jess.arms.mvp;

/**
 * The presenter owns its model and ends it with onDestroy.
 */
public interface IModel {

    /**
     * Runs from the presenter's onDestroy.
     */
    void onDestroy();
}
