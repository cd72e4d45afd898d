/*
 * A BroadcastReceiver that reports each broadcast to the GrowingIO VdsAgent, then reads the intent
 * extras inside a try block, logging any exception under the tag "Jpush". openApp launches
 * HomeTabActivity or LoginActivity depending on the stored login state.
 */
package cn.pritavio.loansupermarket.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.pritavio.loansupermarket.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.LoginActivity;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "Jpush";

    @Override
    public void onReceive(Context context, Intent intent) {
        // This reporting call runs before the extras are touched, so it happens even if reading
        // them throws.
        VdsAgent.onBroadcastReceiver(this, context, intent);
        try {
            intent.getExtras();
        } catch (Exception e) {
            Log.i(TAG, e.toString());
        }
    }

    /**
     * 打开应用：已登录进入首页，否则进入登录页
     */
    private void openApp(Context context) {
        if (AppSpUtils.getInstance().isLogin()) {
            Intent i = new Intent(context, HomeTabActivity.class);
            // NEW_TASK lets a receiver context start the activity, and CLEAR_TOP drops any
            // activities above an existing instance.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        } else {
            Intent i = new Intent(context, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(i);
        }

    }


}
