/*
 * Drives IFragment setup from the FragmentManager callbacks. onFragmentCreated registers the
 * fragment with EventBus and injects it through the app component. onFragmentViewCreated binds the
 * views and keeps the Unbinder, and onFragmentActivityCreated calls initData. The two destroy
 * callbacks then undo the binding and the registration. The view-created and view-destroyed
 * callbacks share mUnbinders, which is keyed by fragment.
 */
package com.jess.arms.integration;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.utils.ArmsUtils;

import java.util.Map;
import java.util.WeakHashMap;

import org.simple.eventbus.EventBus;

/**
 * Sets up every {@link IFragment} (see there): EventBus and injection after onCreate, ButterKnife
 * on the created view, initData after onActivityCreated, and the reverse on the way out.
 */
public class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Weak keys let a fragment be collected even if its Unbinder was never removed.
     */
    private final Map<Fragment, Unbinder> mUnbinders = new WeakHashMap<>();

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            IFragment fragment = (IFragment) f;
            if (fragment.useEventBus()) {
                EventBus.getDefault().register(f);
            }
            fragment.setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(f.getActivity()));
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof IFragment && v != null) {
            mUnbinders.put(f, ButterKnife.bind(f, v));
        }
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof IFragment) {
            ((IFragment) f).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        // This runs for every fragment; fragments that were never bound find no entry and get
        // null.
        Unbinder unbinder = mUnbinders.remove(f);
        // Unbinder.EMPTY is what ButterKnife returns when nothing was bound, so there is nothing
        // to undo.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        // useEventBus is asked again here, so it must give the same answer it gave in
        // onFragmentCreated for registration and unregistration to pair up.
        if (f instanceof IFragment && ((IFragment) f).useEventBus()) {
            EventBus.getDefault().unregister(f);
        }
    }
}
