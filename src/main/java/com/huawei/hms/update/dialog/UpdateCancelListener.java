/*
 * Click handler for an update dialog button: every click goes to VdsAgent.onClick and then to the
 * stored UpdateDialogCallback's onCancel, whatever button index arrives.
 */
package com.huawei.hms.update.dialog;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class UpdateCancelListener implements DialogInterface.OnClickListener {
    final UpdateDialogs.UpdateDialogCallback callback;

    UpdateCancelListener(UpdateDialogs.UpdateDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        // Reached only after VdsAgent returns normally.
        this.callback.onCancel();
    }
}
