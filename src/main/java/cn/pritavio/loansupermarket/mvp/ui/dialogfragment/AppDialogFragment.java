package cn.pritavio.loansupermarket.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

/**
 * Base of the app's dialog fragments. As an IFragment it is set up by the framework's
 * FragmentLifecycle like any BaseFragment: registered with EventBus and injected after onCreate,
 * bound to its view, then initData; the presenter is destroyed with the fragment.
 */
public abstract class AppDialogFragment<P extends IPresenter> extends DialogFragment implements IFragment {
    protected final String TAG = this.getClass().getSimpleName();
    @Inject
    @Nullable
    protected P mPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from IFragment.initView, which subclasses implement.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is nullable because injection may leave it unset; it is released after the
        // fragment's own teardown and cleared so nothing calls it later.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    @Override
    public boolean useEventBus() {
        // Every subclass is registered on the event bus unless it overrides this.
        return true;
    }
}
