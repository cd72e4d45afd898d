/*
 * Click handler for a prompt dialog button: every click goes to VdsAgent.onClick and then to the
 * stored PromptCallback's onConfirm, whatever button index arrives.
 */
package com.huawei.hms.update.dialog;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class PromptConfirmListener implements DialogInterface.OnClickListener {
    final PromptCallback callback;

    PromptConfirmListener(PromptCallback callback) {
        this.callback = callback;
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        // A null callback given to the constructor throws here on the first click.
        this.callback.onConfirm();
    }
}
