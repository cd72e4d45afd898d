package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Plain stand-in for Meizu push's receiver base (Meizu push service, not served). It hands an
 * ACTION_MESSAGE broadcast to the callbacks by its string extra EXTRA_METHOD: "message" (string
 * extra "content") to both onMessage, "notification_arrived" (after onUpdateNotificationBuilder),
 * "notification_clicked" and "notification_deleted" with string extras "title", "content" and
 * "extra"; ACTION_REGISTER_FEEDBACK to onRegister (string extra "pushId") and onRegisterStatus
 * ("code", "message"); ACTION_UNREGISTER_FEEDBACK (boolean extra "success") to onUnRegister.
 */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
    public static final String ACTION_REGISTER_FEEDBACK = "com.meizu.flyme.push.intent.REGISTER.FEEDBACK";
    public static final String ACTION_UNREGISTER_FEEDBACK = "com.meizu.flyme.push.intent.UNREGISTER.FEEDBACK";
    public static final String EXTRA_METHOD = "method";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        String extra = intent.getStringExtra("extra");
        if (ACTION_MESSAGE.equals(action)) {
            String method = String.valueOf(intent.getStringExtra(EXTRA_METHOD));
            switch (method) {
                case "message":
                    onMessage(context, content);
                    onMessage(context, intent);
                    break;
                case "notification_arrived":
                    onUpdateNotificationBuilder(new PushNotificationBuilder());
                    onNotificationArrived(context, title, content, extra);
                    break;
                case "notification_clicked":
                    onNotificationClicked(context, title, content, extra);
                    break;
                case "notification_deleted":
                    onNotificationDeleted(context, title, content, extra);
                    break;
                default:
                    break;
            }
        } else if (ACTION_REGISTER_FEEDBACK.equals(action)) {
            RegisterStatus status = new RegisterStatus();
            status.setCode(intent.getStringExtra("code"));
            status.setMessage(intent.getStringExtra("message"));
            onRegister(context, intent.getStringExtra("pushId"));
            onRegisterStatus(context, status);
        } else if (ACTION_UNREGISTER_FEEDBACK.equals(action)) {
            onUnRegister(context, intent.getBooleanExtra("success", false));
        }
    }

    public abstract void onRegister(Context context, String pushId);

    public abstract void onMessage(Context context, String message);

    public abstract void onMessage(Context context, Intent intent);

    public abstract void onUnRegister(Context context, boolean success);

    public abstract void onPushStatus(Context context, PushSwitchStatus status);

    public abstract void onRegisterStatus(Context context, RegisterStatus status);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus status);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus status);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus status);

    public abstract void onNotificationClicked(Context context, String title, String content, String selfDefineContent);

    public abstract void onNotificationArrived(Context context, String title, String content, String selfDefineContent);

    public abstract void onNotificationDeleted(Context context, String title, String content, String selfDefineContent);

    public abstract void onNotifyMessageArrived(Context context, String message);

    public abstract void onUpdateNotificationBuilder(PushNotificationBuilder builder);
}
