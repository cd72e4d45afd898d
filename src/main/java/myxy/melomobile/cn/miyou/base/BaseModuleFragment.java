package myxy.melomobile.cn.miyou.base;

import android.app.Dialog;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the module's fragments: the arms fragment plus a loading dialog for the requests that
 * ObservableFactory.createBase wraps.
 */
public abstract class BaseModuleFragment<P extends IPresenter> extends BaseFragment<P> {
    private Dialog dialogLoading;

    public void showLoading() {
        hideLoading();
        // A detached fragment has no activity to host the dialog, so nothing is shown in that
        // case.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialogLoading = BaseModuleActivity.showLoadingDialog(getActivity());
        }
    }

    public void hideLoading() {
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
        dialogLoading = null;
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed with the view, because the fragment instance can outlive its
        // view.
        hideLoading();
        super.onDestroyView();
    }
}
