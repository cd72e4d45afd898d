/*
 * Empty subclass of Umeng's WeChat callback activity; it inherits all its behaviour.
 */
package cn.pritavio.jiebide.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
