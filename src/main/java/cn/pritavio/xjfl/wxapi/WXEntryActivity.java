/*
 * Declares an empty activity; everything it does comes from WXCallbackActivity.
 */
package cn.pritavio.xjfl.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity  extends WXCallbackActivity{
}
