/*
 * Routes taps on ads, messages, channels, banners, topics and products to the matching screen.
 * Each public entry point copies its source bean into a JumpInfo (type, target, title,
 * productJumpType). For product jumps it also builds a ProductReport with the product id, a PV_ID
 * source code and the name, then calls doJump, which switches on the jump type. Web and
 * product-detail launches first pass through dispatchCheck, which may show a location prompt,
 * PreciseMatchingFragment or the login dialog instead and stop the launch; the WithoutCheck
 * variants skip that gate. Dialogs go on the support fragment manager, so context must be an
 * AppCompat or Fragment activity on those paths.
 */
package cn.pritavio.loansupermarket.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.BannerIndexBean;
import cn.pritavio.loansupermarket.entity.ChannelItem;
import cn.pritavio.loansupermarket.entity.MsgBean;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.ui.activity.LocationManagerActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.ProductDetailActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.TopicActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.WebViewActivity;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.LoginDialogFragment;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.PreciseMatchingFragment;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.DialogUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.entity.LocationBean;

import org.simple.eventbus.EventBus;

public class ActivityJumper {
    /**
     * PV_ID codes are stored as ProductReport.recommendId to tag which list or entry a product
     * jump came from; the numbering jumps from 9 to 20.
     */
    public static final int PV_ID_NOTIFY = 1;
    public static final int PV_ID_MAIN_CHANNEL = 2;
    public static final int PV_ID_MAIN_RECOMMEND = 3;
    public static final int PV_ID_PRODUCT_LIST = 4;
    public static final int PV_ID_PRODUCT_LIST_SORT = 5;
    public static final int PV_ID_PRODUCT_LIST_TOPIC = 6;
    public static final int PV_ID_SPLASH = 7;
    public static final int PV_ID_BANNER = 8;
    public static final int PV_ID_POP = 9;
    public static final int PV_ID_PRODUCT_LIST_HISTORY = 20;

    /**
     * JUMP_ID codes are the jump types doJump switches on; the three web URL codes are handled the
     * same way.
     */
    public static final int JUMP_ID_WEB_URL_1 = 1;
    public static final int JUMP_ID_WEB_URL_2 = 2;
    public static final int JUMP_ID_WEB_URL_3 = 3;
    public static final int JUMP_ID_TOPIC = 101;
    public static final int JUMP_ID_PRODUCT = 102;
    public static final int JUMP_ID_INNER_APP = 200;
    public static final int JUMP_ID_FORCE_PRODUCT = 201;
    public static final int JUMP_ID_FORCE_WEB = 202;
    /**
     * Passed as toWhere through dispatchCheck to PreciseMatchingFragment, to say which kind of
     * screen the held jump was heading to.
     */
    public static final String TO_ACTIVITY = "to_activity";
    public static final String TO_WEB = "to_web";


    /**
     * productJumpType is forced to 1, so an ad of type JUMP_ID_PRODUCT opens in WebViewActivity
     * rather than the native detail screen. A report is built only for types 102, 201 and 202,
     * with recommendId set to the caller's pvID; other types pass null.
     */
    public static void adJump(Context context, AdData.AdItem adItem, int pvID) {
        JumpInfo jumpInfo = new JumpInfo();
        jumpInfo.setJumpType(adItem.getJumpTypeId());
        jumpInfo.setJumpTarget(adItem.getJumpTarget());
        jumpInfo.setJumTitle(adItem.getAdTitle());
        jumpInfo.setProductJumpType(1);
        ProductReport productReport = null;
        if (jumpInfo.getJumpType() == ActivityJumper.JUMP_ID_PRODUCT || jumpInfo.getJumpType() == JUMP_ID_FORCE_PRODUCT ||
                jumpInfo.getJumpType() == JUMP_ID_FORCE_WEB) {
            productReport = new ProductReport();
            productReport.setProductId(adItem.getJumpTarget());
            productReport.setRecommendId(pvID);
            productReport.setProductName(adItem.getAdTitle());
        }
        ActivityJumper.doJump(context, jumpInfo, productReport);
    }

    /**
     * Wraps loose fields into an AdData.AdItem and delegates, for callers that have no ad bean.
     */
    public static void adJump(Context context, int jumpTypeId, String jumpTarget, String adTitle, int pvID) {
        AdData.AdItem adItem = new AdData.AdItem();
        adItem.setJumpTypeId(jumpTypeId);
        adItem.setJumpTarget(jumpTarget);
        adItem.setAdTitle(adTitle);
        ActivityJumper.adJump(context, adItem, pvID);
    }


    /**
     * Type 1 with an empty title and no report. With a null report, dispatchCheck lets the launch
     * through only for a logged-in user whose location has a city.
     */
    public static void urlWebJump(Context context, String url) {
        JumpInfo jumpInfo = new JumpInfo();
        jumpInfo.setJumpType(JUMP_ID_WEB_URL_1);
        jumpInfo.setJumpTarget(url);
        jumpInfo.setJumTitle("");
        jumpInfo.setProductJumpType(1);
        ActivityJumper.doJump(context, jumpInfo, null);
    }

    /**
     * Messages are always tagged PV_ID_NOTIFY, and only type 102 gets a report, so a type 201 or
     * 202 message reaches its screen with a null report.
     */
    public static void messageJump(Context context, MsgBean.ListBean messageBean) {
        JumpInfo jumpInfo = new JumpInfo();
        jumpInfo.setJumpType(messageBean.getMsgJumpTypeId());
        jumpInfo.setJumpTarget(messageBean.getTargetLandId());
        jumpInfo.setJumTitle(messageBean.getPushTitle());
        jumpInfo.setProductJumpType(1);
        ProductReport productReport = null;
        if (jumpInfo.getJumpType() == ActivityJumper.JUMP_ID_PRODUCT) {
            productReport = new ProductReport();
            productReport.setProductId(messageBean.getTargetLandId());
            productReport.setRecommendId(ActivityJumper.PV_ID_NOTIFY);
            productReport.setProductName(messageBean.getPushTitle());
        }
        ActivityJumper.doJump(context, jumpInfo, productReport);
    }

    /**
     * Unlike adJump and messageJump, this leaves productJumpType at whatever JumpInfo starts with,
     * so for type 102 doJump's choice between the web view and native detail depends on that
     * initial value.
     */
    public static void topicJump(Context context, ChannelItem channelItem) {
        JumpInfo jumpInfo = new JumpInfo();
        jumpInfo.setJumpType(channelItem.getJumpTypeId());
        jumpInfo.setJumpTarget(channelItem.getJumpTarget());
        jumpInfo.setJumTitle(channelItem.getChannelName());
        ProductReport productReport = null;
        if (jumpInfo.getJumpType() == ActivityJumper.JUMP_ID_PRODUCT) {
            productReport = new ProductReport();
            productReport.setProductId(channelItem.getJumpTarget());
            productReport.setRecommendId(ActivityJumper.PV_ID_MAIN_CHANNEL);
            productReport.setProductName(channelItem.getChannelName());
        }
        ActivityJumper.doJump(context, jumpInfo, productReport);
    }

    /**
     * Same mapping as the ChannelItem overload, applied to banner entries and also tagged
     * PV_ID_MAIN_CHANNEL.
     */
    public static void topicJump(Context context, BannerIndexBean.PageBannerBean channelItem) {
        JumpInfo jumpInfo = new JumpInfo();
        jumpInfo.setJumpType(channelItem.getJumpTypeId());
        jumpInfo.setJumpTarget(channelItem.getJumpTarget());
        jumpInfo.setJumTitle(channelItem.getChannelName());
        ProductReport productReport = null;
        if (jumpInfo.getJumpType() == ActivityJumper.JUMP_ID_PRODUCT) {
            productReport = new ProductReport();
            productReport.setProductId(channelItem.getJumpTarget());
            productReport.setRecommendId(ActivityJumper.PV_ID_MAIN_CHANNEL);
            productReport.setProductName(channelItem.getChannelName());
        }
        ActivityJumper.doJump(context, jumpInfo, productReport);
    }

    /**
     * Topic jumps open TopicActivity directly with a null title and never pass through
     * dispatchCheck.
     */
    public static void topicPushJump(Context context, String topicId) {
        JumpInfo jumpInfo = new JumpInfo();
        jumpInfo.setJumpType(JUMP_ID_TOPIC);
        jumpInfo.setJumpTarget(topicId);
        jumpInfo.setJumTitle(null);
        ActivityJumper.doJump(context, jumpInfo, null);
    }

    /**
     * productJumpType comes from the bean's detailJumpType: 1 opens the web view and any other
     * value opens ProductDetailActivity. The report also carries the money range and the isFilter
     * flag.
     */
    public static void productJump(Context context, ProductsBean.ListBean product, int pvId) {
        JumpInfo jumpInfo = new JumpInfo();
        jumpInfo.setJumpType(JUMP_ID_PRODUCT);
        jumpInfo.setJumpTarget(product.getProductId());
        jumpInfo.setJumTitle(product.getProductName());
        jumpInfo.setProductJumpType(product.getDetailJumpType());
        ProductReport productReport = new ProductReport();
        productReport.setProductId(product.getProductId());
        productReport.setRecommendId(pvId);
        productReport.setMoneyMin(product.getMoneyMin());
        productReport.setMoneyMax(product.getMoneyMax());
        productReport.setIsFilter(product.getIsFilter());
        productReport.setProductName(product.getProductName());
        ActivityJumper.doJump(context, jumpInfo, productReport);
    }

    /**
     * Same as the ProductsBean overload, for the V2 list bean.
     */
    public static void productJump(Context context, ProductsV2Bean.ListBean product, int pvId) {
        JumpInfo jumpInfo = new JumpInfo();
        jumpInfo.setJumpType(JUMP_ID_PRODUCT);
        jumpInfo.setJumpTarget(product.getProductId());
        jumpInfo.setJumTitle(product.getProductName());
        jumpInfo.setProductJumpType(product.getDetailJumpType());
        ProductReport productReport = new ProductReport();
        productReport.setProductId(product.getProductId());
        productReport.setRecommendId(pvId);
        productReport.setMoneyMax(product.getMoneyMax());
        productReport.setProductName(product.getProductName());
        productReport.setMoneyMin(product.getMoneyMin());
        productReport.setIsFilter(product.getIsFilter());
        ActivityJumper.doJump(context, jumpInfo, productReport);
    }


    /**
     * A jump type that matches no case falls through the switch and nothing opens.
     */
    private static void doJump(Context context, JumpInfo jumpInfo, ProductReport productReport) {
        switch (jumpInfo.getJumpType()) {
            case JUMP_ID_WEB_URL_1:
            case JUMP_ID_WEB_URL_2:
            case JUMP_ID_WEB_URL_3:
                ActivityJumper.jumpToWebViewActivity(context, jumpInfo, null);
                break;
            case ActivityJumper.JUMP_ID_TOPIC:
                ActivityJumper.jumToTopicActivity(context, jumpInfo);
                break;
            case ActivityJumper.JUMP_ID_PRODUCT:
                // Only productJumpType 1 selects the web view; for example, detailJumpType 2 leads
                // to ProductDetailActivity.
                if (jumpInfo.getProductJumpType() == 1) {
                    ActivityJumper.jumpToWebViewActivity(context, jumpInfo, productReport);
                } else {
                    ActivityJumper.jumpToProductDetailActivity(context, jumpInfo, productReport);
                }
                break;
            case JUMP_ID_INNER_APP:
                // "ProductList" launches no screen; it posts the "to_all_fragment" string on the
                // EventBus for whichever subscriber handles that tag. Other inner-app targets do
                // nothing.
                if (TextUtils.equals("ProductList", jumpInfo.getJumpTarget())) {
                    EventBus.getDefault().post("to_all_fragment");
                } else if (TextUtils.equals("PreciseList", jumpInfo.getJumpTarget())) {
                    // isLoginCheck returns true after it shows the login dialog, so the matching
                    // fragment opens only for a logged-in user, with no report and no jump info.
                    // This path casts context to FragmentActivity, while the other dialog paths
                    // cast to AppCompatActivity.
                    if (!ActivityJumper.isLoginCheck(context)) {
                        PreciseMatchingFragment preciseMatchingFragment = PreciseMatchingFragment.newInstance(null, null, "accurate_check", "");
                        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                        preciseMatchingFragment.show(fragmentManager, "check");
                        // VdsAgent is told about each dialog right after show, the same pattern
                        // used for every dialog in this class.
                        VdsAgent.showDialogFragment(preciseMatchingFragment, fragmentManager, "check");
                    }
                }
                break;
            case JUMP_ID_FORCE_PRODUCT:
                // A forced product skips the productJumpType choice and always uses the native
                // detail screen, still gated by dispatchCheck.
                ActivityJumper.jumpToProductDetailActivity(context, jumpInfo, productReport);
                break;
            case JUMP_ID_FORCE_WEB:
                ActivityJumper.jumpToWebViewActivity(context, jumpInfo, productReport);
                break;
        }
    }


    /**
     * Returns early whenever dispatchCheck has diverted the user; otherwise it launches with
     * "title", "target" and, if present, "report" extras.
     */
    public static void jumpToWebViewActivity(Context context, JumpInfo jumpInfo, ProductReport productReport) {
        if (dispatchCheck(context, jumpInfo, productReport, TO_WEB)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("title", jumpInfo.getJumTitle());
        intent.putExtra("target", jumpInfo.getJumpTarget());
        if (productReport != null) {
            intent.putExtra("report", productReport);
        }
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Skips dispatchCheck and, unlike the checked version, accepts a null jumpInfo by leaving out
     * title and target.
     */
    public static void jumpToWebViewActivityWithoutCheck(Context context, JumpInfo jumpInfo, ProductReport productReport) {
        Intent intent = new Intent();
        if (jumpInfo != null) {
            intent.putExtra("title", jumpInfo.getJumTitle());
            intent.putExtra("target", jumpInfo.getJumpTarget());
        }
        if (productReport != null) {
            intent.putExtra("report", productReport);
        }
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * The target travels as the "topicId" extra rather than "target".
     */
    private static void jumToTopicActivity(Context context, JumpInfo jumpInfo) {
        Intent intent = new Intent();
        intent.putExtra("title", jumpInfo.getJumTitle());
        intent.putExtra("topicId", jumpInfo.getJumpTarget());
        intent.setClass(context, TopicActivity.class);
        context.startActivity(intent);
    }


    /**
     * Gated like the web launch but passes TO_ACTIVITY, and the target travels as "productId".
     */
    private static void jumpToProductDetailActivity(Context context, JumpInfo jumpInfo, ProductReport productReport) {
        if (dispatchCheck(context, jumpInfo, productReport, TO_ACTIVITY)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("title", jumpInfo.getJumTitle());
        intent.putExtra("productId", jumpInfo.getJumpTarget());
        if (productReport != null) {
            intent.putExtra("report", productReport);
        }
        intent.setClass(context, ProductDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Skips the gate, but unlike the web variant it reads jumpInfo unconditionally, so jumpInfo
     * must be non-null.
     */
    public static void jumpToProductDetailActivityWithoutCheck(Context context, JumpInfo jumpInfo, ProductReport productReport) {
        Intent intent = new Intent();
        intent.putExtra("title", jumpInfo.getJumTitle());
        intent.putExtra("productId", jumpInfo.getJumpTarget());
        if (productReport != null) {
            intent.putExtra("report", productReport);
        }
        intent.setClass(context, ProductDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds a minimal JumpInfo and report from plain strings, leaving the jump type and
     * recommendId unset, and calls the gated detail launcher directly without going through
     * doJump.
     */
    public static void jumpToProductDetailActivity(Context context, String productTitle, String productID, String isFilter) {
        JumpInfo jumpInfo = new JumpInfo();
        ProductReport productReport = new ProductReport();
        productReport.setProductId(productID);
        productReport.setProductName(productTitle);
        jumpInfo.setJumTitle(productTitle);
        jumpInfo.setJumpTarget(productID);
        productReport.setIsFilter(isFilter);
        jumpToProductDetailActivity(context, jumpInfo, productReport);
    }


    /**
     * Returns true when the user is not logged in, after posting "Dismiss login" on the EventBus
     * and opening a new login dialog that holds no pending jump. False means the caller may
     * continue.
     */
    public static boolean isLoginCheck(Context context) {
        if (!AppSpUtils.getInstance().isLogin()) {
            EventBus.getDefault().post("Dismiss login");
            LoginDialogFragment loginDialogFragment = LoginDialogFragment.getInstance("back_to_login", null, null, false);
            FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            loginDialogFragment.show(fragmentManager, "login");
            VdsAgent.showDialogFragment(loginDialogFragment, fragmentManager, "login");
            return true;
        }
        return false;
    }

    /**
     * 某列表界面点击跳转前的检查，如果未登录或者产品风控，则跳转到对应界面并不再跳转当前列表界面项目  ，
     * 用户登录以及风控请求成功后自动跳转
     */
    public static boolean dispatchCheck(Context context, JumpInfo jumpInfo, ProductReport productReport, String toWhere) {
        // Location comes from the library's AppSpUtils, while login state comes from the app's own
        // AppSpUtils. Checks run in order: a logged-in user with no location or an empty city gets
        // the location dialog, whose button opens LocationManagerActivity. A logged-in user with a
        // report gets PreciseMatchingFragment. A logged-in user without a report gets false, so
        // the launch goes ahead. Anyone not logged in gets the login dialog carrying the jump.
        // Every branch except the third returns true.
        LocationBean locationBean = com.jess.arms.utils.AppSpUtils.getInstance().getLocation();
        if (AppSpUtils.getInstance().isLogin() && (locationBean == null || TextUtils.isEmpty(locationBean.getCity()) || TextUtils.isEmpty(locationBean.getCity()))) {

            DialogUtils.showLocationProductDialog(context, v -> {
                Intent intent = new Intent(context, LocationManagerActivity.class);
                context.startActivity(intent);
            });
        } else if (AppSpUtils.getInstance().isLogin() && productReport != null) {
            // Hands the fragment both the report and the interrupted jump, with the source tag
            // "product_click" in place of the "accurate_check" tag that doJump uses.
            PreciseMatchingFragment preciseMatchingFragment = PreciseMatchingFragment.newInstance(productReport, jumpInfo, "product_click", toWhere);
            FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            preciseMatchingFragment.show(fragmentManager, "check");
            VdsAgent.showDialogFragment(preciseMatchingFragment, fragmentManager, "check");
        } else if (AppSpUtils.getInstance().isLogin()) {
            return false;
        } else {
            LoginDialogFragment loginDialogFragment = LoginDialogFragment.getInstance("back_to_login", jumpInfo, productReport, false);
            FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            loginDialogFragment.show(fragmentManager, "login");
            VdsAgent.showDialogFragment(loginDialogFragment, fragmentManager, "login");
        }
        return true;
    }

    /**
     * Returns the shown login dialog, created with its last flag true, or null when the user is
     * already logged in, so callers must check for null.
     */
    public static LoginDialogFragment showLogin(Context context, boolean isAdTab) {
        LoginDialogFragment loginDialogFragment = null;
        if (!AppSpUtils.getInstance().isLogin()) {
            loginDialogFragment = LoginDialogFragment.getInstance("back_to_login", null, null, true);
            FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            loginDialogFragment.show(fragmentManager, "login");
            VdsAgent.showDialogFragment(loginDialogFragment, fragmentManager, "login");
        }
        return loginDialogFragment;
    }

    /**
     * Unlike the dialog helpers, this navigates through ARouter to the "/app/login" route with
     * back_to_login set to true, so it needs no activity context; it returns true only when it
     * navigated.
     */
    public static boolean isGoLoginUi() {
        if (!AppSpUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/app/login").withBoolean("back_to_login", true).navigation();
            return true;
        }
        return false;
    }
}
