/*
 * Receives Meizu push SDK callbacks. Registration, subscription and status callbacks are empty,
 * and arrival, deletion and builder callbacks only log. A notification click is the only callback
 * that acts: its extra content string is handed to PushExtraConstants.clickJump, which parses it
 * as JSON and may open the home screen for a logged-in user.
 */
package cn.pritavio.loansupermarket.push;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.third.LogUtils;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MZReceiver extends MzPushMessageReceiver {
    @Override
    public void onRegister(Context context, String s) {
    }

    @Override
    public void onMessage(Context context, String message) {
        log("onMessage s) = " + message);
    }

    @Override
    public void onMessage(Context context, Intent intent) {
    }

    /**
     * Every message from this receiver is logged through LogUtils under the tag
     * "MzPushMessageReceiver".
     */
    private void log(String s) {
        LogUtils.d("MzPushMessageReceiver", s);
    }

    @Override
    public void onUnRegister(Context context, boolean success) {
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    @Override
    public void onNotificationClicked(Context context, String title, String content, String extraContent) {
        log("onNotificationClicked  var2 = " + title + "\nvar3 = " + content + "\nvar4 = " + extraContent + "\n");
        // clickJump does nothing for an empty string, for JSON lacking its type and landing keys,
        // or when the user is not logged in.
        PushExtraConstants.clickJump(context, extraContent);
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
        log("onUpdateNotificationBuilder  var1 = " + builder);
    }

    @Override
    public void onNotificationArrived(Context context, String title, String content, String extraContent) {
        // Arrival only logs; navigation happens only on a click.
        log("onNotificationArrived  var2 = " + title + "\nvar3 = " + content + "\nvar4 = " + extraContent + "\n");
    }

    @Override
    public void onNotificationDeleted(Context context, String title, String content, String extraContent) {
        log("onNotificationDeleted  var2 = " + title + "\nvar3 = " + content + "\nvar4 = " + extraContent + "\n");

    }

    @Override
    public void onNotifyMessageArrived(Context context, String message) {
        log("onUpdateNotificationBuilder  var2 = " + context);
    }


}
