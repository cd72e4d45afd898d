package com.jess.arms.mvp;

/**
 * BasePresenter registers with EventBus in onStart and unregisters in onDestroy.
 */
public interface IPresenter {

    /**
     * Runs from the presenter's constructor.
     */
    void onStart();

    /**
     * Runs when the view is destroyed (BaseActivity/BaseFragment onDestroy).
     */
    void onDestroy();
}
