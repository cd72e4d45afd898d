/*
 * Receives Xiaomi push callbacks. Clicks and arrivals are first reported to the GrowingIO
 * VdsAgent. A click also flattens the message's extra map into a JSON object string and hands it
 * to PushExtraConstants.clickJump, which may open the home screen. Pass-through, register and
 * command callbacks only log, and the generic message and permission callbacks defer to the SDK
 * base class.
 */
package cn.pritavio.loansupermarket.push;

import android.content.Context;
import android.util.Log;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.Map;
import java.util.Set;

public class XMReceiver extends PushMessageReceiver {
    private static final String TAG = XMReceiver.class.getSimpleName();

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        VdsAgent.onXiaoMiMessageClick(this, context, message);
        Log.d(TAG,"onNotificationMessageClicked var2 = " + message.toString());
        String extraString = initExtraJsonString(message.getExtra());
        PushExtraConstants.clickJump(context, extraString);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        VdsAgent.onXiaoMiMessageArrived(this, context, message);
        Log.d(TAG, "onNotificationMessageArrived var2 = " + message.toString());
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.d(TAG, "onReceivePassThroughMessage var2 = " + message.toString());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.d(TAG, "onReceiveRegisterResult var2 = " + message.toString());
    }


    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Log.d(TAG, "onReceiveRegisterResult var2 = " + message.toString());
    }

    @Override
    public void onReceiveMessage(Context context, MiPushMessage miPushMessage) {
        super.onReceiveMessage(context, miPushMessage);
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
    }

    /**
     * Writes each entry as "key":"value" followed by a comma, then closes with a fixed "def":"def"
     * entry, so the trailing comma is always valid and the object is never empty. For example,
     * {a=1} becomes {"a":"1","def":"def"}.
     */
    private String initExtraJsonString(Map<String,String> extra){
        String json = null;
        // A null map yields null, which clickJump treats as empty.
        if (extra == null){
            json = null;
        }else {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            Set<String> keys = extra.keySet();
            for (String key : keys){
                builder.append("\"");
                builder.append(key);
                builder.append("\"");
                builder.append(":");
                builder.append("\"");
                // A null value is appended as the text null inside quotes.
                builder.append(extra.get(key));
                builder.append("\"");
                builder.append(",");
            }
            builder.append("\"def\":\"def\"");
            builder.append("}");
            json = builder.toString();
        }
        return json;

    }
}
