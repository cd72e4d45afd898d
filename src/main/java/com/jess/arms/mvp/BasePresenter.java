package com.jess.arms.mvp;

import org.simple.eventbus.EventBus;

/**
 * Holds the model and the view of a screen. It registers with EventBus when useEventBus() says so
 * and lets go of both ends in onDestroy.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        // This runs before the subclass constructor body, so an override of useEventBus() must not
        // read subclass fields.
        onStart();
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    @Override
    public void onStart() {
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // useEventBus() must answer as it did in onStart, or this unregister does not match that
        // register.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }

    /**
     * By default every presenter registers with EventBus; override this to opt out.
     */
    public boolean useEventBus() {
        return true;
    }
}
