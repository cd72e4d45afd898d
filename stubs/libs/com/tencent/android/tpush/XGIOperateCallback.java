package com.tencent.android.tpush;

/**
 * Plain stand-in for Tencent XG push's operation callback (XG push service, not served).
 */
public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
