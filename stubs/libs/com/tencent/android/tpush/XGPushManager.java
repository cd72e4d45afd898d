package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for Tencent XG push's manager (XG push service, not served). Registering gives
 * this process a device token and calls the callback back at once; the bound account is kept;
 * local notifications are kept in a list, never shown (a test reads them and may deliver them to
 * an XGPushBaseReceiver as a FEEDBACK broadcast).
 */
public final class XGPushManager {
    private static final String TAG = "XGPushManager";
    private static final List<XGLocalMessage> LOCAL_MESSAGES = new CopyOnWriteArrayList<>();
    private static String token;
    private static String account;

    private XGPushManager() {
    }

    public static synchronized void registerPush(Context context, XGIOperateCallback callback) {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        if (XGPushConfig.debug) {
            Log.d(TAG, "registerPush " + context.getPackageName() + " token " + token);
        }
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
    }

    public static void bindAccount(Context context, String account) {
        XGPushManager.account = account;
        if (XGPushConfig.debug) {
            Log.d(TAG, "bindAccount " + account);
        }
    }

    public static String getBoundAccount() {
        return account;
    }

    public static long addLocalNotification(Context context, XGLocalMessage msg) {
        LOCAL_MESSAGES.add(msg);
        return LOCAL_MESSAGES.size();
    }

    public static List<XGLocalMessage> getLocalNotifications() {
        return LOCAL_MESSAGES;
    }

    public static void clearLocalNotifications(Context context) {
        LOCAL_MESSAGES.clear();
    }
}
