package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

/**
 * Plain stand-in for Umeng share's WeChat callback screen (Umeng share service, not served). No
 * WeChat answers here: the screen closes at once.
 */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
