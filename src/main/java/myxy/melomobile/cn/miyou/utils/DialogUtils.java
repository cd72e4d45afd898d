/*
 * Shows modal AlertDialogs that share the pop_anim_style window animation, and holds a singleton
 * that mirrors a progress bar and a percentage label. Every dialog is non-cancelable, so only its
 * buttons or code can close it, and each one is shown and then passed to VdsAgent. The overload
 * taking a WeakReference runs a three-second countdown through TimerObserverUtil and confirms by
 * itself when it reaches zero.
 */
package myxy.melomobile.cn.miyou.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.lang.ref.WeakReference;

import myxy.melomobile.cn.miyou.R;

public class DialogUtils {

    private static ProgressBar progressBar;
    private static TextView tvProgress;
    private static DialogUtils instance;
    private int progress;

    private DialogUtils() {
    }

    /**
     * Double-checked locking creates the single instance lazily on the first call.
     */
    public static DialogUtils getInstance() {
        if (instance == null) {
            synchronized (DialogUtils.class) {
                if (instance == null) {
                    instance = new DialogUtils();
                }
            }
        }
        return instance;
    }

    public static Dialog showMessageDialog(Context context, String title,
                                           String msg, String confirm, String cancle,
                                           final OnConfirmListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The title is set only when it is non-null and non-empty, so an empty title gives a
        // dialog with no title row.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg)
                .setPositiveButton(confirm, (d, i) -> {
                    if (listener != null) {
                        listener.onConfirm((Dialog) d);
                    }
                    d.dismiss();
                });
        builder.setNegativeButton(cancle, (d, i) -> {
            // Only listeners that also implement OnWithCancleListener are told about a cancel, and
            // onCancel receives null rather than the dialog.
            if (listener != null && listener instanceof OnWithCancleListener) {
                ((OnWithCancleListener) listener).onCancel(null);
            }
            d.dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.pop_anim_style);
        // Back presses and outside touches are ignored, so callers depend on the buttons to close
        // the dialog.
        dialog.setCancelable(false);
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

    public static Dialog showMessageDialog(Context context, String title,
                                           String msg, String confirm, boolean isShowCancle,
                                           final OnConfirmListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg)
                .setPositiveButton(confirm, (d, i) -> {
                    if (listener != null) {
                        listener.onConfirm((Dialog) d);
                    }
                    d.dismiss();
                });
        // Without isShowCancle the dialog has a single button. The added cancel button only closes
        // the dialog and never reaches the listener.
        if (isShowCancle) {
            builder.setNegativeButton("取消", (d, i) -> {
                d.dismiss();
            });
        }

        AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.pop_anim_style);
        dialog.setCancelable(false);
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

    public static Dialog showMessageDialog(WeakReference<Activity> context, String msg, final OnConfirmListener listener) {
        // The referenced activity must still be alive here and when the timer starts. It must also
        // implement IView, because TimerObserverUtil casts it to that type.
        AlertDialog.Builder builder = new AlertDialog.Builder(context.get());
        builder.setMessage(msg)
                .setPositiveButton("3秒", (v, i) -> {
                });
        AlertDialog dialog = builder.create();
        dialog.getWindow().setWindowAnimations(R.style.pop_anim_style);
        dialog.setCancelable(false);
        dialog.show();
        VdsAgent.showDialog(dialog);

        // Counts the button label down and confirms automatically when it reaches zero
        TimerObserverUtil.getInstance().startTimer(3, seconds -> {
            // With a count of 3 the label reads 3, 2, 1 and then 0, each with the seconds suffix,
            // about a second apart. listener must be non-null because it is called without a
            // check.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(seconds + "秒");
            if (seconds == 0) {
                listener.onConfirm(dialog);
                dialog.dismiss();
            }
        }, context.get());
        return dialog;
    }

    public void setProgress(int p) {
        // Does nothing until both views are present. In that case progress stays unchanged, so
        // getProgress reports only the last value actually shown.
        if (progressBar == null || tvProgress == null) {
            return;
        }
        progressBar.setProgress(p);
        tvProgress.setText(p + "%");
        progress = p;
    }

    public int getProgress() {
        return progress;
    }

    public interface OnConfirmListener {
        void onConfirm(Dialog dialog);
    }

    /**
     * Extends OnConfirmListener so one object can be passed where a confirm listener is expected
     * and still be detected as handling cancel.
     */
    public interface OnWithCancleListener extends OnConfirmListener {
        void onCancel(Dialog dialog);
    }


}
