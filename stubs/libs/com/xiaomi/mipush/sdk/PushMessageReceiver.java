package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Plain stand-in for Xiaomi push's receiver base (Xiaomi push service, not served). It hands a
 * broadcast to the callbacks: ACTION_RECEIVE_MESSAGE with a MiPushMessage in EXTRA_MESSAGE to
 * onReceiveMessage (a pass-through message, else a notification click), ACTION_MESSAGE_ARRIVED to
 * onNotificationMessageArrived, and a MiPushCommandMessage in EXTRA_COMMAND (either action, or
 * ACTION_ERROR) to onReceiveRegisterResult for "register" and then to onCommandResult.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_ARRIVED = "com.xiaomi.mipush.MESSAGE_ARRIVED";
    public static final String ACTION_ERROR = "com.xiaomi.mipush.ERROR";
    public static final String EXTRA_MESSAGE = "key_message";
    public static final String EXTRA_COMMAND = "key_command";

    @Override
    public void onReceive(Context context, Intent intent) {
        MiPushMessage message = (MiPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra(EXTRA_COMMAND);
        if (message != null && ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            onReceiveMessage(context, message);
        } else if (message != null && ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, message);
        }
        if (command != null) {
            if ("register".equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
            onCommandResult(context, command);
        }
    }

    public void onReceiveMessage(Context context, MiPushMessage message) {
        if (message.getPassThrough() == 1) {
            onReceivePassThroughMessage(context, message);
        } else {
            onNotificationMessageClicked(context, message);
        }
    }

    public void onRequirePermissions(Context context, String[] permissions) {
    }

    public abstract void onNotificationMessageClicked(Context context, MiPushMessage message);

    public abstract void onNotificationMessageArrived(Context context, MiPushMessage message);

    public abstract void onReceivePassThroughMessage(Context context, MiPushMessage message);

    public abstract void onReceiveRegisterResult(Context context, MiPushCommandMessage message);

    public abstract void onCommandResult(Context context, MiPushCommandMessage message);
}
