package com.huawei.hms.update.dialog;

/**
 * Plain stand-in for Huawei HMS's download dialogs (HMS update service, not served): their
 * callback type.
 */
public final class DownloadDialogs {
    private DownloadDialogs() {
    }

    public interface DownloadCallback {
        void onConfirm();
    }
}
