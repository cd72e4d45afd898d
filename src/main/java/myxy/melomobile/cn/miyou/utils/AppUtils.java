package myxy.melomobile.cn.miyou.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.third.ToastUtils;

/**
 * Helpers of the miyou screens (not the blankj AppUtils of arms).
 */
public class AppUtils {

    /**
     * The news lists: one column, pull to refresh, load more at the end.
     */
    public static void setXrv(XRecyclerView xrv, Context context) {
        // Sets up vertical, one-column rows. It is meant for the home tab lists.
        xrv.setLayoutManager(new LinearLayoutManager(context));
        xrv.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        // Turns on the load-more footer; the refresh spinner style is set on the line above.
        xrv.setLoadingMoreEnabled(true);
    }

    /**
     * Opens the app's page in a market app so the user can rate it.
     */
    public static void raise(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Opens the market in its own task rather than on top of this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到应用市场");
        }
    }
}
