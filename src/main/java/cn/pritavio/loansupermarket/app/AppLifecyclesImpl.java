/*
 * Runs application-level startup for the framework's lifecycle delegate. attachBaseContext
 * installs MultiDex. onCreate then initialises logging, routing, Fragmentation, push, analytics
 * and sharing, the Retrofit base domain, the file downloader, crash reporting and GrowingIO, in a
 * fixed order. Several SDKs read their keys from manifest meta-data through MetaDataUtil, and the
 * distribution channel comes from WalleChannelReader, falling back to "unknow". A RefWatcher is
 * kept as shared state: it starts disabled, can be replaced through the setter and is cleared in
 * onTerminate.
 */
package cn.pritavio.loansupermarket.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bugtags.library.Bugtags;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.third.LogUtils;
import com.jess.arms.third.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.services.DownloadMgrInitialParams;
import com.meituan.android.walle.WalleChannelReader;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import java.net.Proxy;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

import timber.log.Timber;

/**
 * ================================================
 * App 的生命周期代理类,可以在 Application 的生命周期中承担部分逻辑
 * =============================================
 */
public class AppLifecyclesImpl implements AppLifecycles {
    private static final String TAG = "AppLifecyclesImpl";
    private RefWatcher mRefWatcher;

    /**
     * 在 {/Application#attachBaseContext(Context)} 方法中回调
     */
    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so secondary dex files are loaded before any of the SDK classes
        // used below.
        MultiDex.install(base);  // 这里比 onCreate 先执行,常用于 MultiDex 初始化
    }

    /**
     * 在 {/Application#onCreate()} 方法中回调
     */
    @Override
    public void onCreate(Application application) {
        // Comes first so the shared context is set before the later steps; other classes such as
        // GlobalHttpHandlerImpl fetch it through Utils.getContext().
        Utils.init(application.getApplicationContext());

        initTimber();

        initLeakCanary(application);

        initFragmentation();

        initARouter(application);

        initXG(application);

        initUmeng(application.getApplicationContext());

        initBaseUrl();

        initFileDownloader(application.getApplicationContext());

        initBugTags(application);

        initGrowingIo(application);
    }

    private void initGrowingIo(Application application) {
        String channel;
        // getChannel is called twice. A null result becomes "unknow", but an empty string is
        // passed through, unlike in initUmeng.
        if (WalleChannelReader.getChannel(application) == null) {
            channel = "unknow";
        } else {
            channel = WalleChannelReader.getChannel(application);
        }
        GrowingIO.startWithConfiguration(application, new Configuration()
                .trackAllFragments()
                .setChannel(channel));

    }

    /**
     * Sets the "base" domain from AppSpUtils.getCurrentBaseUrl rather than from
     * AppConfig.getBaseUrl, and then registers the candidate server addresses.
     */
    private void initBaseUrl() {
        //init base url
        RetrofitUrlManager.getInstance().putDomain("base", AppSpUtils.getInstance().getCurrentBaseUrl());
        // Adds the online URL first, then the development URL, then a third address on the
        // development host with port 800.
        AppSpUtils.getInstance().addUrls(AppConfig.BASE_URL_ONLINE);
        AppSpUtils.getInstance().addUrls(AppConfig.BASE_URL_DEV);
        AppSpUtils.getInstance().addUrls("http://203.0.113.10:800");
    }

    /**
     * Configures Tencent XG push with vendor channels enabled and with Xiaomi and Meizu ids and
     * keys taken from meta-data; all of these configuration calls come before registerPush.
     */
    private void initXG(Application application) {
        XGPushConfig.enableDebug(application, true);

        // 开启厂商通道
        XGPushConfig.enableOtherPush(application, true);


        // 华为推送调试
        XGPushConfig.setHuaweiDebug(true);

        //小米推送
        XGPushConfig.setMiPushAppId(application, MetaDataUtil.getAppMetaDataString(application, "XM_APPID"));
        XGPushConfig.setMiPushAppKey(application, MetaDataUtil.getAppMetaDataString(application, "XM_APP_KEY"));

        //魅族推送
        XGPushConfig.setMzPushAppId(application, MetaDataUtil.getAppMetaDataString(application, "MZ_APPID"));
        XGPushConfig.setMzPushAppKey(application, MetaDataUtil.getAppMetaDataString(application, "MZ_APP_KEY"));

        // Registration results arrive through this callback, which only logs the device token or
        // the error code and message; nothing is stored.
        XGPushManager.registerPush(application, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                LogUtils.d("TPush", "注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                LogUtils.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }

    /**
     * Package-private, unlike the other init methods; starts Bugtags with the key from the
     * BUG_TAG_APP_KEY meta-data entry.
     */
    void initBugTags(@NonNull Application application) {
        Bugtags.start(MetaDataUtil.getAppMetaDataString(application, "BUG_TAG_APP_KEY"), application, 2);
    }

    /**
     * 在 {/Application#onTerminate()} 方法中回调
     */
    @Override
    public void onTerminate(Application application) {
        // Drops the watcher reference at termination, so getRefWatcher returns null afterwards.
        mRefWatcher = null;
    }

    private void initARouter(Application application) {
        ARouter.init(application); // 尽可能早,推荐在Application中初始化
    }

    private void initFragmentation() {
        // Installed with debug off, so the misuse checks described below are inactive and
        // exceptions go to the given handler instead.
        Fragmentation.builder()
                // 显示悬浮球
                .stackViewMode(Fragmentation.BUBBLE)
                .debug(false)
                // 在调试模式下会检测Fragment的正确引用方式，若不正确会抛出异常
                // (如：在onPause中add Fragment会在日志中报警告)；建议在调试模式下使用
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                    }
                })
                .install();
    }

    private void initLeakCanary(Application application) {
        // Leak detection is not started. The field is set to RefWatcher.DISABLED, so getRefWatcher
        // returns a non-null watcher until onTerminate runs or the setter passes null.
        mRefWatcher = RefWatcher.DISABLED;
    }

    private void initTimber() {
        // The DebugTree is planted unconditionally, so Timber output, such as the Catch-Error
        // warnings in ResponseErrorListenerImpl, is logged in every build type.
        Timber.plant(new Timber.DebugTree());
    }

    /**
     * 返回当前的 {@link RefWatcher}
     */
    public RefWatcher getRefWatcher() {
        return mRefWatcher;
    }

    /**
     * 提供外部设置watcher的方法
     */
    public void setRefWatcher(RefWatcher refWatcher) {
        mRefWatcher = refWatcher;
    }

    private void initUmeng(Context context) {
        UMConfigure.setLogEnabled(false);
        String channel;
        // Uses isEmpty, so both a null channel and an empty channel become "unknow" before being
        // passed to UMConfigure.init.
        if (TextUtils.isEmpty(WalleChannelReader.getChannel(context))) {
            channel = "unknow";
        } else {
            channel = WalleChannelReader.getChannel(context);
        }
        Log.i(TAG, "WalleChannelReader:" + channel);

        // Umeng is initialised before the share config and the platform keys are set.
        UMConfigure.init(context, MetaDataUtil.getAppMetaDataString(context, "UMENG_APPKEY"), channel,
                UMConfigure.DEVICE_TYPE_PHONE, MetaDataUtil.getAppMetaDataString(context, "UMENG_MESSAGE_SECRET"));
        Log.d(TAG, "msyq channel:" + AnalyticsConfig.getChannel(context));
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(config);
        PlatformConfig.setWeixin(
                MetaDataUtil.getAppMetaDataString(context, "SHARE_WEIXIN_KEY"),
                MetaDataUtil.getAppMetaDataString(context, "SHARE_WEIXIN_VALUE"));
        // The Weibo and QQ Zone ids are read as integer meta-data and turned into text by
        // appending an empty string; for example, 12345 becomes "12345".
        PlatformConfig.setSinaWeibo(MetaDataUtil.getAppMetaDataInt(context, "SHARE_WEIBO_KEY") + "",
                MetaDataUtil.getAppMetaDataString(context, "SHARE_WEIBO_VALUE"),
                "http://sns.whalecloud.com");
        PlatformConfig.setQQZone(MetaDataUtil.getAppMetaDataInt(context, "SHARE_QZONE_KEY") + "",
                MetaDataUtil.getAppMetaDataString(context, "SHARE_QZONE_VALUE"));
    }

    private void initFileDownloader(Context context) {
        // Connections opened by FileDownloader time out after 15 seconds when connecting and 25
        // seconds when reading, and use no proxy.
        FileDownloader.init(context,
                new DownloadMgrInitialParams.InitCustomMaker()
                        .connectionCreator(new FileDownloadUrlConnection
                                .Creator(new FileDownloadUrlConnection.Configuration()
                                .connectTimeout(15_000) // set connection timeout.
                                .readTimeout(25_000) // set read timeout.
                                .proxy(Proxy.NO_PROXY) // set proxy
                        ))
        );
    }

}
