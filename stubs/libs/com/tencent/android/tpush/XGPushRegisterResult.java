package com.tencent.android.tpush;

import android.content.Intent;

/**
 * Plain stand-in for Tencent XG push's registration result (XG push service, not served): the
 * device token from the string extra "token".
 */
public class XGPushRegisterResult {
    private String token;

    public void parseIntent(Intent intent) {
        token = intent.getStringExtra("token");
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult{token=" + token + "}";
    }
}
