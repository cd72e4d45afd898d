package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Plain stand-in for Tencent XG push's receiver base (XG push service, not served). It hands a
 * broadcast to the callbacks: ACTION_PUSH_MESSAGE to onTextMessage; ACTION_FEEDBACK by its int
 * extra FEEDBACK (REGISTER, UNREGISTER, TAG with TAG_TYPE 1 set / 2 delete and string "tagName",
 * CLICKED, SHOWED), with the error code from ERRORCODE.
 */
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    public static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
    public static final String FEEDBACK = "TPUSH.FEEDBACK";
    public static final String ERRORCODE = "TPUSH.ERRORCODE";
    public static final String TAG_TYPE = "TPUSH.TAG_TYPE";
    public static final int REGISTER = 1, UNREGISTER = 2, TAG = 3, CLICKED = 4, SHOWED = 5;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_PUSH_MESSAGE.equals(action)) {
            XGPushTextMessage message = new XGPushTextMessage();
            message.parseIntent(intent);
            onTextMessage(context, message);
        } else if (ACTION_FEEDBACK.equals(action)) {
            int errorCode = intent.getIntExtra(ERRORCODE, 0);
            switch (intent.getIntExtra(FEEDBACK, 0)) {
                case REGISTER:
                    XGPushRegisterResult register = new XGPushRegisterResult();
                    register.parseIntent(intent);
                    onRegisterResult(context, errorCode, register);
                    break;
                case UNREGISTER:
                    onUnregisterResult(context, errorCode);
                    break;
                case TAG:
                    if (intent.getIntExtra(TAG_TYPE, 1) == 1) {
                        onSetTagResult(context, errorCode, intent.getStringExtra("tagName"));
                    } else {
                        onDeleteTagResult(context, errorCode, intent.getStringExtra("tagName"));
                    }
                    break;
                case CLICKED:
                    XGPushClickedResult clicked = new XGPushClickedResult();
                    clicked.parseIntent(intent);
                    onNotifactionClickedResult(context, clicked);
                    break;
                case SHOWED:
                    XGPushShowedResult showed = new XGPushShowedResult();
                    showed.parseIntent(intent);
                    onNotifactionShowedResult(context, showed);
                    break;
                default:
                    break;
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);
}
