package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

/**
 * Base of the app's activities. During super.onCreate the framework's ActivityLifecycle registers
 * the activity with EventBus and injects it (setupActivityComponent), so mPresenter is set when
 * initView and initData run; then the layout from initView is shown and bound.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity {
    protected final String TAG = this.getClass().getSimpleName();
    private Unbinder mUnbinder;
    @Inject
    @Nullable
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come first: the framework's callback injects mPresenter here, and initView and
        // initData rely on it.
        super.onCreate(savedInstanceState);
        int layoutResID = initView(savedInstanceState);
        // With 0 nothing is bound, so mUnbinder stays null and onDestroy skips the unbind.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife returns Unbinder.EMPTY when the class has no bindings; there is nothing to
        // unbind then.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (mPresenter != null) {
            // The presenter ends with the activity and the field is cleared, so late callbacks
            // can't reach it.
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useFragment() {
        // true makes the framework register its fragment callbacks for this activity.
        return true;
    }
}
