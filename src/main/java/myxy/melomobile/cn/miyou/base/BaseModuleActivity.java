package myxy.melomobile.cn.miyou.base;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.widget.ProgressBar;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Base of the module's activities: the arms activity plus a loading dialog for the requests that
 * ObservableFactory.createBase wraps, messages as a snackbar, and the toolbar's back button.
 */
public abstract class BaseModuleActivity<P extends IPresenter> extends BaseActivity<P> {
    private Dialog dialogLoading;

    public void showLoading() {
        // Any dialog still showing is dismissed first, so repeated calls never leave an earlier
        // spinner on screen with no reference to it.
        hideLoading();
        // A finishing activity gets no new dialog, because its window is going away.
        if (!isFinishing()) {
            dialogLoading = showLoadingDialog(this);
        }
    }

    public void hideLoading() {
        if (dialogLoading != null && dialogLoading.isShowing()) {
            dialogLoading.dismiss();
        }
        // The reference is cleared even when the dialog was not showing, so the activity drops it
        // either way.
        dialogLoading = null;
    }

    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts as back and finishes this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A spinner the user can't cancel; hideLoading dismisses it when the request ends.
     */
    static Dialog showLoadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destruction, so it doesn't outlive the activity's window.
        hideLoading();
        super.onDestroy();
    }
}
