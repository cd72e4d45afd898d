package com.huawei.hms.update.dialog;

/**
 * Plain stand-in for Huawei HMS's update dialogs (HMS update service, not served): their callback
 * type.
 */
public final class UpdateDialogs {
    private UpdateDialogs() {
    }

    public interface UpdateDialogCallback {
        void onConfirm();

        void onCancel();
    }
}
