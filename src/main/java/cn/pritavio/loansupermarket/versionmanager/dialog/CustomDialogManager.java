/*
 * Keeps one shared manager that builds and shows the app's common dialogs from a static Context.
 * Call getInstance before each use, because it replaces that Context, and every show method builds
 * its dialog from it; recyclerContext clears it. Confirm and cancel clicks go to whichever of the
 * two listener kinds was set last. That listener stays on the singleton for later dialogs until it
 * is replaced.
 */
package cn.pritavio.loansupermarket.versionmanager.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 常用弹出框统一管理器
 */
public class CustomDialogManager {

    private static CustomDialogManager instance;

    /**
     * Creates the singleton with a double-checked lock. The Context is stored on every call, not
     * only the first, so the most recent caller's Context is the one used.
     */
    public static CustomDialogManager getInstance(Context appContext){
        if(instance==null){
            synchronized (CustomDialogManager.class){
                if(instance==null){
                    instance = new CustomDialogManager();
                }
            }
        }
        mContext =  appContext;
        return instance;
    }

    private static Context mContext;

    /**
     * Listener for both buttons. Cancel clicks reach only this kind, never an
     * OnConfirmClickListener.
     */
    public interface OnClickListener{
        void onConfirmClick(View view);

        void onCancelClick(View view);
    }

    /*****************************START 参数说明***************************************
     * @type 决定dialog类型 0 ,1
     * @strs 弹出内容，使用1：String...as的方式以可变长度的方式获取字符串数组,String[] as -> m弹出内容, u确认按钮, q取消按钮
     *********************************END 参数说明*************************************/
    public void showDialog(final int type, String... strs) {
        // Any type other than 1, including 0, keeps dialog_three_text; only type 1 switches to
        // dialog_content.
        int layout = R.layout.dialog_three_text;
        switch (type) {
            case 0:
                layout = R.layout.dialog_three_text;
                break;
            case 1:
                layout = R.layout.dialog_content;

        }

        final CustomDialog dialog = new CustomDialog(mContext, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, layout, Gravity.CENTER);

        dialog.show();
        VdsAgent.showDialog(dialog);
        dialog.setCancelable(false);

        // strs is read by position: 0 is the message, 1 the confirm text, 2 the cancel text, 3 the
        // content for type 1. A missing or null entry keeps the layout's own text.
        TextView tv_msg = dialog.findViewById(R.id.tv_msg);

        if (strs.length > 0 && strs[0] != null) {
            tv_msg.setText(strs[0]);
        }

        final TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);

        if (strs.length > 2 && strs[2] != null) {
            tv_cancel.setText(strs[2]);
        }

        TextView tv_confirm = dialog.findViewById(R.id.tv_confirm);
        if (strs.length > 1 && strs[1] != null) {
            tv_confirm.setText(strs[1]);
        }

        // Unlike the other entries, strs[3] is read with no length check, so type 1 needs at least
        // four strings.
        if (type == 1) {
            TextView tv_content = dialog.findViewById(R.id.tv_content);
            tv_content.setText(strs[3]);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (instance!=null) {
                    // The cancel callback runs only when an OnClickListener is set. With an
                    // OnConfirmClickListener, cancel just dismisses.
                    if (confirmClickListener == null && listener != null) {
                        listener.onCancelClick(v);
                    }
                }

                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (instance!=null) {
                    // Each setListener overload clears the other kind, so at most one branch runs.
                    // With neither listener set, the click only dismisses.
                    if (confirmClickListener != null && listener == null) {
                        confirmClickListener.onConfirmClick(v);
                    } else if (confirmClickListener == null && listener != null) {
                        listener.onConfirmClick(v);
                    }
                }
                dialog.dismiss();
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
    }

    private OnConfirmClickListener confirmClickListener;

    /**
     * Clears any OnClickListener so only this confirm callback fires. Returns the singleton so the
     * call can chain into showDialog.
     */
    public CustomDialogManager setListener(OnConfirmClickListener confirmlistener) {
        confirmClickListener = confirmlistener;
        listener = null;
        return instance;
    }

    private OnClickListener listener;

    public CustomDialogManager setListener(CustomDialogManager.OnClickListener listener) {
        this.listener = listener;
        confirmClickListener = null;
        return instance;
    }

    /**
     * Full-width and not cancelable; the caller keeps the returned dialog to dismiss it later.
     */
    public CustomDialog showHorizontalProgressDialog() {
        final CustomDialog dialog = new CustomDialog(mContext,LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,R.layout.dialog_horizontal_progress, Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

    /**
     * Builds the dialog but does not show it, so the caller must call show. The tip text is filled
     * in beforehand.
     */
    public Dialog showLoadingDialog(String content) {
        final CustomDialog dialog = new CustomDialog(mContext, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, R.layout.dialog_loading, Gravity.CENTER);
        TextView tip = dialog.findViewById(R.id.tip);
        tip.setText(content);
        return dialog;
    }

    /**
     * Drops the static Context so the manager no longer holds it. getInstance must be called again
     * before the next dialog is built.
     */
    public static void recyclerContext() {
        mContext = null;
    }

    public void showDialog() {
        // The later setCancelable(false) in this chain overrides the earlier true, so the back key
        // does not close this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setCancelable(true)
                .setMessage("当前已是最新版本！").setTitle("版本检测").setCancelable(false).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        VdsAgent.showDialog(dialog);

    }


}
