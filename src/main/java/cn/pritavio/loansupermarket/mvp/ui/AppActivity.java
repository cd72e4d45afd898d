/*
 * Adds a blocking loading dialog to the framework's base activity, for any presenter type.
 * showLoading replaces any dialog still showing with a new centered, wrap-content CommonDialog and
 * reports it to VdsAgent. hideLoading dismisses it if it is showing, and onDestroy dismisses it
 * and drops the reference before the base teardown.
 */
package cn.pritavio.loansupermarket.mvp.ui;

import android.view.Gravity;
import android.view.ViewGroup;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.mvp.view.CommonDialog;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the app's activities: the framework's BaseActivity plus one loading dialog at a time,
 * as AppFragment has.
 */
public abstract class AppActivity<P extends IPresenter> extends BaseActivity<P> {
    private CommonDialog dialogLoading;

    public void showLoading() {
        // A dialog still on screen is dismissed before its reference is overwritten, so repeated
        // calls don't leave an unreachable dialog showing.
        if (this.dialogLoading != null && this.dialogLoading.isShowing()) {
            this.dialogLoading.dismiss();
        }
        this.dialogLoading = new CommonDialog(this, R.layout.dialog_loading, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The back key does not close it; this class closes it in hideLoading and onDestroy.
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
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a dialog window from outliving its activity;
        // nulling the field releases the dialog, which holds this activity as its context.
        hideLoading();
        this.dialogLoading = null;
        super.onDestroy();
    }
}
