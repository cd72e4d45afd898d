package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

/**
 * Plain stand-in for GrowingIO's VdsAgent hooks (GrowingIO analytics service, not served). The app
 * calls each hook after the real show, click or notify has happened; the stand-in records nothing.
 */
public final class VdsAgent {
    private VdsAgent() {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showDialogFragment(Object dialogFragment, Object fragmentManager, String tag) {
    }

    public static void onClick(Object listener, View view) {
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
    }

    public static void onNotify(NotificationManager manager, int id, Notification notification) {
    }

    public static void onPendingIntentGetActivityShortBefore(Context context, int requestCode, Intent intent, int flags) {
    }

    public static void onPendingIntentGetActivityShortAfter(Context context, int requestCode, Intent intent, int flags,
                                                            PendingIntent pendingIntent) {
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
    }

    public static void onXiaoMiMessageClick(Object receiver, Context context, Object message) {
    }

    public static void onXiaoMiMessageArrived(Object receiver, Context context, Object message) {
    }
}
