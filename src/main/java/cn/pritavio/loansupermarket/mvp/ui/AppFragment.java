/*
 * Adds a blocking loading dialog to BaseFragment-based screens. showLoading replaces any dialog
 * already showing with a new one, hideLoading dismisses it, and onDestroyView closes one that is
 * still showing so it does not outlive the fragment's view.
 */
package cn.pritavio.loansupermarket.mvp.ui;

import android.view.Gravity;
import android.view.ViewGroup;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.mvp.view.CommonDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

public abstract class AppFragment<P extends IPresenter> extends BaseFragment<P> {
    private CommonDialog dialogLoading;

    public void showLoading() {
        if (this.dialogLoading != null && this.dialogLoading.isShowing()) {
            this.dialogLoading.dismiss();
        }
        // A centered, wrap-content CommonDialog built from the loading layout; with cancelable
        // false, the back key cannot close it, only hideLoading or view destruction.
        this.dialogLoading = new CommonDialog(getContext(), R.layout.dialog_loading, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.dialogLoading.setCancelable(false);
        this.dialogLoading.show();
        VdsAgent.showDialog(this.dialogLoading);
    }

    public void hideLoading() {
        if (this.dialogLoading != null && this.dialogLoading.isShowing()) {
            this.dialogLoading.dismiss();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.dialogLoading != null && this.dialogLoading.isShowing()) {
            this.dialogLoading.dismiss();
            this.dialogLoading=null;
        }
    }
}
