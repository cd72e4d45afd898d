package cn.pritavio.loansupermarket.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Draws screens under a transparent status bar and keeps chosen views clear of it.
 */
public class StatusBarUtil {

    /**
     * Makes the status bar transparent with the content laid out beneath it; call before the
     * content view is set.
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status bar draws its own scrim, and setStatusBarColor has no effect while
        // this flag is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds
        // itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lays the content out under the status bar. Views that must stay
        // visible then need setBarHeightMargin or setBarHeightPadding.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons, for light screens.
     */
    public static void StatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR-ing keeps the layout flags set by transparencyBar; replacing them would bring the
        // content back below the bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        // Returns 0 when the platform has no such dimension, so callers then shift nothing.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Moves the view down by the status bar height through its top margin.
     */
    public static void setBarHeightMargin(Activity activity, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only margin-capable params can take the shift; for any other params the view is left as
        // it is. Each call adds the height again.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(activity);
            view.setLayoutParams(lp);
        }
    }

    /**
     * Grows the view's top padding by the status bar height, so its content stays below it.
     */
    public static void setBarHeightPadding(Context context, View view) {
        int height = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only a fixed height grows, so the content area keeps its size: a 168px bar plus a 72px
        // status bar becomes 240px with 72px of extra top padding. MATCH_PARENT and WRAP_CONTENT
        // are negative and are left alone.
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
