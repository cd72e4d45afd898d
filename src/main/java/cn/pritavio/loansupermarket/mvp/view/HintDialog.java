/*
 * Each constructor builds an AlertDialog and shows it at once, so creating a HintDialog is the
 * whole call, and no reference to the dialog is kept. Null or empty titles and button labels fall
 * back to the hint, ok and cancel string resources. The two-button form reports the choice through
 * Click. The one-button forms only show a message, either as plain text or as a Spanned with its
 * styling.
 */
package cn.pritavio.loansupermarket.mvp.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class HintDialog {
    private Click click;

    /**
     * left labels the negative button and right labels the positive one. click must be non-null,
     * because both buttons call it without a check.
     */
    public HintDialog(Context context, @Nullable String left, @Nullable String right, @Nullable String title, String content, Click click) {
        this.click = click;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(TextUtils.isEmpty(title) ? context.getResources().getString(R.string.hint) : title);
        builder.setPositiveButton(TextUtils.isEmpty(right) ? context.getResources().getString(R.string.ok) : right, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                HintDialog.this.click.onConfirm();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(TextUtils.isEmpty(left) ? context.getResources().getString(R.string.cancel) : left, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                HintDialog.this.click.onCancel();
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // Reports the shown dialog to VdsAgent after show().
        VdsAgent.showDialog(dialog);
    }

    public HintDialog(Context context, @Nullable String sure, @Nullable String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(TextUtils.isEmpty(title) ? context.getResources().getString(R.string.hint) : title);
        // A null listener still closes the dialog on a tap, because AlertDialog dismisses after
        // any button click.
        builder.setPositiveButton(TextUtils.isEmpty(sure) ? context.getResources().getString(R.string.ok) : sure, null);
        builder.show();
    }

    public HintDialog(Context context, @Nullable String sure, @Nullable String title, Spanned content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(TextUtils.isEmpty(title) ? context.getResources().getString(R.string.hint) : title);
        builder.setPositiveButton(TextUtils.isEmpty(sure) ? context.getResources().getString(R.string.ok) : sure, null);
        builder.show();
    }

    public interface Click {
        void onConfirm();
        void onCancel();
    }
}
