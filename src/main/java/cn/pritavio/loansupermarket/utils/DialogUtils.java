/*
 * Static helpers that build, show and return modal dialogs. One is built with the platform
 * AlertDialog.Builder and the rest inflate a layout into CommonDialog. Each method finds its
 * views, fills the text from arguments or string resources, and wires clicks to caller callbacks
 * and to dismissal. Each then calls show() and passes the shown dialog to VdsAgent.showDialog.
 * Every dialog is made non-cancelable, so the back key or an outside tap does not close it; only
 * the wired views do.
 */
package cn.pritavio.loansupermarket.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.AppProductDialogBean;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.view.CommonDialog;
import cn.pritavio.loansupermarket.mvp.view.ShapedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.third.ToastUtils;

public class DialogUtils {

    /**
     * Lazily created by getInstance; the dialog methods are static and never read it.
     */
    private static DialogUtils instance;

    private DialogUtils() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating an instance.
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

    /**
     * Callback for the positive action; it receives the dialog so the caller can still use it
     * before the helper dismisses it.
     */
    public interface OnConfirmListener {
        void onConfirm(Dialog dialog);
    }

    /**
     * Adds a cancel callback. showPromptDialog checks for this subtype at runtime, and
     * showGrantAuthDialog requires it.
     */
    public interface OnWithCancleListener extends OnConfirmListener {
        void onCancel(Dialog dialog);
    }

    /**
     * The listener may be null, in which case confirm only dismisses. The cancel button never
     * calls a listener, even when an OnWithCancleListener is passed.
     */
    public static Dialog showMessageDialog(Context context, String title, String msg, String confirm,
                                           boolean isShowCancle, final OnConfirmListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // An empty or null title leaves the builder without a title rather than setting an empty
        // one.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.setMessage(msg).setPositiveButton(confirm, (DialogInterface dialogInterface, int which) -> {
            if (listener != null)
                listener.onConfirm((Dialog) dialogInterface);
            dialogInterface.dismiss();
        });
        if (isShowCancle)
            builder.setNegativeButton("取消", (DialogInterface dialogInterface, int which) -> {
                dialogInterface.dismiss();
            });
        AlertDialog dialog = builder.create();
        // getWindow() is read after create() so the animation style applies to this dialog's
        // window before it is shown.
        dialog.getWindow().setWindowAnimations(R.style.pop_anim_style);
        dialog.setCancelable(false);
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

    /**
     * Uses the dialog_prompt layout; an empty confirm or cancel string keeps the button text from
     * the layout.
     */
    public static Dialog showPromptDialog(Context context, String title, String content
            , String confirm, String cancel, final OnConfirmListener listener) {
        // The -1 width equals ViewGroup.LayoutParams.MATCH_PARENT and is passed alongside
        // WRAP_CONTENT as the height; the other CommonDialog helpers use the same pair.
        final CommonDialog dialog = new CommonDialog(context
                , R.layout.dialog_prompt, Gravity.CENTER, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) dialog.findViewById(R.id.btn_confirm);
        tv_content.setText(content);
        tv_title.setText(title);
        if (!TextUtils.isEmpty(confirm))
            btn_confirm.setText(confirm);
        if (!TextUtils.isEmpty(cancel))
            btn_cancel.setText(cancel);
        // Cancel dismisses first and only then calls onCancel, and only when the listener is an
        // OnWithCancleListener. Confirm runs the opposite order, calling onConfirm before
        // dismissing.
        btn_cancel.setOnClickListener((view) -> {
            dialog.dismiss();
            if (listener != null && listener instanceof OnWithCancleListener) {
                ((OnWithCancleListener) listener).onCancel(dialog);
            }
        });
        btn_confirm.setOnClickListener((view) -> {
            if (listener != null)
                listener.onConfirm(dialog);
            dialog.dismiss();
        });
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

    /**
     * Called when the ad image is tapped, before the dialog is dismissed.
     */
    public interface AdJumpListener {
        void onJump();
    }

    /**
     * @param context 上下文
     * @param url     图片
     */
    public static Dialog showAdDialog(Context context, String url, AdJumpListener listener) {
        // The listener must be non-null, because tapping the image calls it unconditionally;
        // tapping close only dismisses.
        final CommonDialog dialog = new CommonDialog(context, R.layout.dialog_ad, Gravity.CENTER, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        ImageView iv_ad = (ImageView) dialog.findViewById(R.id.iv_ad);
        // Loads the image from url; 12 and 0 are passed to CommUtils.setImg as given.
        CommUtils.setImg(iv_ad, url, 12, 0);
        ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
        iv_ad.setOnClickListener(view -> {
            listener.onJump();
            dialog.dismiss();
        });
        iv_close.setOnClickListener((view) -> dialog.dismiss());
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

    public interface OnCloseProductListener {
        void onFinishActivity();

        void onAccurate();
    }

    /**
     * @param context 上下文
     * @param count   填入文案占位符的数值
     */
    public static Dialog showCloseProductDialog(Context context, String count, OnCloseProductListener listener) {
        // Three exits: the close icon calls onFinishActivity, the text link calls onAccurate, and
        // the continue button only dismisses. The listener must be non-null for the first two.
        final CommonDialog dialog = new CommonDialog(context, R.layout.dialog_close_product, Gravity.CENTER, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);
        Button btnContinue = (Button) dialog.findViewById(R.id.btnContinue);
        TextView tvAccurate = (TextView) dialog.findViewById(R.id.tvAccurate);
        // count is a String substituted into the close_product resource by String.format, so the
        // resource's placeholder must accept a string.
        tvContent.setText(String.format(context.getString(R.string.close_product), count));
        ivClose.setOnClickListener(view -> {
            listener.onFinishActivity();
            dialog.dismiss();
        });
        btnContinue.setOnClickListener((view) -> dialog.dismiss());
        tvAccurate.setOnClickListener((view) -> {
            listener.onAccurate();
            dialog.dismiss();
        });
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

    /**
     * @param context context
     * @param title   标题
     * @param type    类型语句
     * @param content 具体内容
     */
    public static Dialog showCooCopyDialog(Context context, String title, String type, String content) {
        final CommonDialog dialog = new CommonDialog(context, R.layout.dialog_copy_dialog, Gravity.CENTER, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);
        Button btnContinue = (Button) dialog.findViewById(R.id.btnContinue);
        tvTitle.setText(title);
        // Shows type and content joined by a colon, but the copy button copies content alone; for
        // type "WeChat" and content "abc" the view shows "WeChat:abc" and the clipboard gets
        // "abc".
        tvContent.setText(type + ":" + content);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(view -> dialog.dismiss());
        btnContinue.setOnClickListener(view -> {
            CommUtils.copy(content, context);
            ToastUtils.showShort("已经复制到剪贴板");
            dialog.dismiss();
        });
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

    /**
     * @param context  上下文
     * @param listener 监听
     */
    public static Dialog showLocationDialog(Context context, OnConfirmListener listener) {
        // Reuses dialog_to_location with its layout text unchanged; the single button calls
        // onConfirm and then dismisses, so listener must be non-null.
        final CommonDialog dialog = new CommonDialog(context, R.layout.dialog_to_location, Gravity.CENTER, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        Button btnContinue = (Button) dialog.findViewById(R.id.btnContinue);
        btnContinue.setOnClickListener((view) -> {
            listener.onConfirm(dialog);
            dialog.dismiss();
        });
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

    /**
     * @param context  上下文
     * @param listener 监听
     */
    public static Dialog showLocationProductDialog(Context context, OnConfirmListener listener) {
        // Same layout as showLocationDialog, but the layout's tvContent text is replaced with a
        // fixed product-specific message.
        final CommonDialog dialog = new CommonDialog(context, R.layout.dialog_to_location, Gravity.CENTER, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        Button btnContinue = (Button) dialog.findViewById(R.id.btnContinue);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);
        tvContent.setText("为了提升下款成功率，使用本产品必须选择城市。");
        btnContinue.setOnClickListener((view) -> {
            listener.onConfirm(dialog);
            dialog.dismiss();
        });
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

    /**
     * @param context  上下文
     * @param name     产品的名字
     * @param listener 取消和确定的点击事件
     */
    public static Dialog showGrantAuthDialog(Context context, String name, OnWithCancleListener listener) {
        // Continue calls onConfirm and close calls onCancel, each before dismissing. name is
        // formatted into the grant_auth resource.
        final CommonDialog dialog = new CommonDialog(context, R.layout.dialog_grant_auth, Gravity.CENTER, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        Button btnContinue = (Button) dialog.findViewById(R.id.btnContinue);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);
        tvContent.setText(String.format(context.getString(R.string.grant_auth), name));
        btnContinue.setOnClickListener((view) -> {
            listener.onConfirm(dialog);
            dialog.dismiss();
        });
        ivClose.setOnClickListener(view -> {
            listener.onCancel(dialog);
            dialog.dismiss();
        });
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

    /**
     * @param context  上下文
     * @param count    以申请了多少款
     * @param listener 点击退出监听
     */
    public static Dialog showExitAppDialog(Context context, int count, View.OnClickListener listener) {
        // The exit button gets the caller's listener directly and does not dismiss the dialog
        // itself, so the listener decides whether to close it.
        final CommonDialog dialog = new CommonDialog(context, R.layout.dialog_exit_app, Gravity.CENTER, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);
        TextView tvRate = (TextView) dialog.findViewById(R.id.tvRate);
        Button btnContinue = (Button) dialog.findViewById(R.id.btnContinue);
        Button btnExit = (Button) dialog.findViewById(R.id.btnExit);
        ProgressBar progressBarHorizontal = (ProgressBar) dialog.findViewById(R.id.progressBarHorizontal);
        // rate is derived only for non-zero counts: count 1 gives 1*16+20 = 36, count 3 gives 68
        // and count 5 gives 100. The same count also sets the 5 - count value formatted into
        // confirm_exit_app, so count 3 passes 2.
        int rate = 0;
        if (count != 0)
            rate = count * 16 + 20;
        // With no applications, the rate text and progress bar are hidden and the plain
        // exit_prompt text is shown instead.
        if (count == 0) {
            tvRate.setVisibility(View.GONE);
            progressBarHorizontal.setVisibility(View.GONE);
            tvContent.setText(context.getString(R.string.exit_prompt));
        } else {
            progressBarHorizontal.setProgress(rate);
            // confirm_exit_app is parsed as HTML after formatting, so markup in the resource is
            // rendered.
            tvContent.setText(Html.fromHtml(String.format(context.getString(R.string.confirm_exit_app), 5 - count)));
            // The rate is appended with a percent sign as a string, so current_rate must take a
            // string placeholder; count 3 passes "68%".
            tvRate.setText(String.format(context.getString(R.string.current_rate), rate + "%"));
        }
        ivClose.setOnClickListener((view) -> dialog.dismiss());
        btnContinue.setOnClickListener((view) -> dialog.dismiss());
        btnExit.setOnClickListener(listener);
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

    /**
     * Both arguments must be non-null: event supplies the description amount and the loan rate,
     * and listBean supplies the name, the icon and the jump target.
     */
    public static Dialog showAppProductDialog(Context context, ProductsBean.ListBean listBean, AppProductDialogBean event) {
        final CommonDialog dialog = new CommonDialog(context, R.layout.dialog_app_product, Gravity.CENTER, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        ShapedImageView ivIcon = (ShapedImageView) dialog.findViewById(R.id.ivIcon);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivClose);
        TextView tvName = (TextView) dialog.findViewById(R.id.tvName);
        TextView tvRate = (TextView) dialog.findViewById(R.id.tvRate);
        TextView tvDescribe = (TextView) dialog.findViewById(R.id.tvDescribe);
        Button btnContinue = (Button) dialog.findViewById(R.id.btnContinue);
        // The loan amount from event is formatted into the app_product_dialog resource, and the
        // result is parsed as HTML.
        tvDescribe.setText(Html.fromHtml(String.format(context.getString(R.string.app_product_dialog), event.getLoanMoney_number())));
        tvRate.setText("今日放款率:" + event.getLoanMoney_rate());
        tvName.setText(listBean.getProductName());
        // Loads the product icon into the ShapedImageView; 3 and 0 are passed to CommUtils.setImg
        // as given.
        CommUtils.setImg(ivIcon, listBean.getIconUrl(), 3, 0);
        btnContinue.setOnClickListener((view) -> {
            // Continue opens the product through ActivityJumper.productJump with the same listBean
            // and the value 1, then dismisses; the close icon only dismisses.
            ActivityJumper.productJump(context, listBean, 1);
            dialog.dismiss();
        });
        ivClose.setOnClickListener((view) -> dialog.dismiss());
        dialog.show();
        VdsAgent.showDialog(dialog);
        return dialog;
    }

}
