package cn.pritavio.loansupermarket.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import cn.pritavio.loansupermarket.app.EventBusTags;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.third.SizeUtils;
import com.jess.arms.third.ToastUtils;

import org.simple.eventbus.EventBus;

/**
 * Small helpers the screens share: clipboard, sharing text, the store page, images, lists and
 * logging out.
 */
public class CommUtils {

    /**
     * Puts the text on the clipboard; callers tell the user themselves.
     */
    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is "text"; only the text itself is copied.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Forgets the logged-in user; screens that show the login state refresh on "back_to_login".
     */
    public static void exitLogin(Activity activity) {
        AppSpUtils.getInstance().clearLoginData();
        // The stored login is cleared before the event is posted, so handlers already see the
        // logged-out state.
        EventBus.getDefault().post(EventBusTags.BACK_TO_LOGIN);
    }

    /**
     * Opens the app's page in an app store so the user can rate it.
     */
    public static void raise(Activity activity, String appId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
        // NEW_TASK opens the store as its own task rather than on top of this app's stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到应用市场");
        }
    }

    /**
     * Loads the image with corners rounded by radius dp (0: square); placeholder 0 shows none.
     */
    public static void setImg(ImageView imageView, String url, int radius, @DrawableRes int placeholder) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            // The placeholder also serves as the image shown when loading fails.
            options = options.placeholder(placeholder).error(placeholder);
        }
        if (radius > 0) {
            // The radius is given in dp and converted to pixels before rounding.
            options = options.transform(new RoundedCorners(SizeUtils.dp2px(radius)));
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * A vertical list with the app's refresh and load-more indicators.
     */
    public static void setXrv(XRecyclerView xrv, Context context) {
        xrv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        xrv.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        xrv.setLoadingMoreProgressStyle(ProgressStyle.BallPulse);
    }

    public static void shareText(Activity activity, String title, String text) {
        // Sharing is left to ShareUtil.
        ShareUtil.shareText(activity, title, text);
    }
}
