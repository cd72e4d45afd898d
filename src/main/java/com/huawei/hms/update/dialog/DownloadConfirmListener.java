/*
 * Click handler for a download dialog button: every click goes to VdsAgent.onClick and then to the
 * stored callback's onConfirm, whatever button index arrives.
 */
package com.huawei.hms.update.dialog;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class DownloadConfirmListener implements DialogInterface.OnClickListener {
    final DownloadDialogs.DownloadCallback callback;

    DownloadConfirmListener(DownloadDialogs.DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        // Reached only after VdsAgent returns normally.
        this.callback.onConfirm();
    }
}
