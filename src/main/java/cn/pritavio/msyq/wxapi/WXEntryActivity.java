/*
 * Declares an empty activity; everything it does comes from WXCallbackActivity.
 */
package cn.pritavio.msyq.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
