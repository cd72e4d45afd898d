package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

/**
 * A fragment (or DialogFragment) that the framework sets up through
 * {@link com.jess.arms.integration.FragmentLifecycle}, for any support fragment of an activity:
 * after onCreate it registers with EventBus (if useEventBus) and calls setupFragmentComponent; after
 * the view from initView is created it binds ButterKnife; after onActivityCreated it calls
 * initData; it unbinds when the view is destroyed and unregisters on destroy. The fragment itself
 * returns initView(...) from onCreateView.
 */
public interface IFragment {

    /**
     * Called after onCreate, before initView. Build the fragment's component here and inject it.
     */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    /**
     * The returned view becomes the fragment's view; ButterKnife binds to it once it is created.
     */
    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Runs after onActivityCreated, when both the view and the host activity are ready.
     */
    void initData(@Nullable Bundle savedInstanceState);

    /**
     * Receives data from outside the fragment; null is allowed.
     */
    void setData(@Nullable Object data);
}
