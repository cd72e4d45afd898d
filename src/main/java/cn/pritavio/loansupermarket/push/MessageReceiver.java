/*
 * Receives Tencent XG push callbacks. When a notification is shown, its custom content goes to
 * PushExtraConstants.eventBus, which may post a product event. When one is clicked, the custom
 * content goes to clickJump unless the action type is 2. The other callbacks only log under the
 * class's simple name.
 */
package cn.pritavio.loansupermarket.push;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class MessageReceiver extends XGPushBaseReceiver {
    private static final String TAG = MessageReceiver.class.getSimpleName();

    // 通知展示
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        log("onNotifactionShowedResult: " + notifiShowedRlt.toString());
        String extraString = notifiShowedRlt.getCustomContent();
        // This runs as soon as the notification is shown, so the event can be posted without any
        // tap.
        PushExtraConstants.eventBus(context, extraString);
    }

    // 通知点击回调
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        log("onNotifactionClickedResult: " + message.toString() + " \n content = " + message.getContent());
        // A click with action type 2 skips navigation, and any other type passes the custom
        // content on.
        if (message.getActionType() != 2) {
            String extraString = message.getCustomContent();
            PushExtraConstants.clickJump(context, extraString);
        }

    }

    // 反注册
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        log("onUnregisterResult code = " + errorCode);
    }

    // 设置标签
    @Override
    public void onSetTagResult(Context context, int errorCode, String errorInfo) {
        log("onSetTagResult code = " + errorCode + "   " + errorInfo);
    }

    // 删除标签
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String errorInfo) {
        log("onDeleteTagResult code = " + errorCode + "   " + errorInfo);

    }

    // 接收到的透传消息，只打印日志
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        log("onTextMessage: " + message.toString());

    }

    // 注册结果
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        log("onRegisterResult: " + message.toString());

    }

    private void log(String string) {
        Log.d(TAG, string);
    }
}
