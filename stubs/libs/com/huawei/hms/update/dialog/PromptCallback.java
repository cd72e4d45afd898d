package com.huawei.hms.update.dialog;

/**
 * Plain stand-in for Huawei HMS's prompt dialog callback (HMS update service, not served).
 */
public interface PromptCallback {
    void onConfirm();

    void onCancel();
}
