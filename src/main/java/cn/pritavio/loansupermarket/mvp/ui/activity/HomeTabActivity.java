/*
 * Runs the app's home screen. After injection, initData forwards any launch-screen ad and starts
 * the presenter's index query. The queryTabAdEnd callback then builds the tabs and pager, starts
 * the version check, registers for download-task events, and only after that routes the launch
 * intent's push extras; later intents reuse the same routing through onNewIntent. Presenter
 * callbacks open product pages, popup ads and a floating bubble. Finished downloads arrive through
 * the TaskManager listener or an install_apk event and are installed. The back key is intercepted
 * to show exit prompts before the process is ended.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerHomeTabComponent;
import cn.pritavio.loansupermarket.di.module.HomeTabModule;
import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.AppProductDialogBean;
import cn.pritavio.loansupermarket.entity.HomeTabItem;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabContract;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManager;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManagerListener;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskModel;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabPresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.adapter.HomeTabFragmentAdapter;
import cn.pritavio.loansupermarket.mvp.view.AdPopDialog;
import cn.pritavio.loansupermarket.mvp.view.FloatingView;
import cn.pritavio.loansupermarket.mvp.view.NoScrollViewPager;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.DialogUtils;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;
import cn.pritavio.loansupermarket.utils.StatusBarUtil;
import cn.pritavio.loansupermarket.utils.UmengUtil;
import cn.pritavio.loansupermarket.versionmanager.VersionManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.entity.LocationBean;
import com.jess.arms.third.AppUtils;
import com.jess.arms.third.Utils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/app/home")
public class HomeTabActivity extends AppActivity<HomeTabPresenter> implements HomeTabContract.View, TaskManagerListener {


    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private HomeTabFragmentAdapter adapter;
    private boolean isOnApp = false;
    /**
     * Tab descriptions in display order, built in initTabLayoutAndViewPager. onPageSelected
     * indexes into it by page position, and the to_all_fragment event scans it, so both rely on
     * the tabs having been built already.
     */
    private List<HomeTabItem> tabs;
    @BindView(R.id.floatView)
    FloatingView floatView;

    /**
     * Read from the VEST_APP_ID manifest meta-data in initData. Only the value 106 changes
     * behaviour here: tabs with jump type 102 then get the ad icon pair.
     */
    private int appid;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the shared app component plus a module holding this view, then
        // injects it; mPresenter, used from initData onward, is filled by this injection.
        DaggerHomeTabComponent
                .builder()
                .appComponent(appComponent)
                .homeTabModule(new HomeTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The status bar is made transparent before the layout resource id for this screen is
        // returned.
        StatusBarUtil.transparencyBar(this);
        return R.layout.activity_home_tab;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the push routing for intents delivered to an already running instance, so a
        // notification tapped while the home screen is open still navigates.
        handleIntent(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSplashBundle();

        StatusBarUtil.StatusBarLightMode(this);
        // Resets the stored register count that onKeyDown later reads to choose which exit dialog
        // to show.
        AppSpUtils.getInstance().clearRegisterCount();
        appid = MetaDataUtil.getAppMetaDataInt(Utils.getContext(), "VEST_APP_ID");
        // The tab ad result of this query arrives in queryTabAdEnd, which completes the screen
        // setup.
        mPresenter.indexQuery();
        setJpushAlias();
    }


    /**
     * 初始化启动页广告参数
     */
    private void initSplashBundle() {

        Intent intent = getIntent();
        // adBundle carries an ad item handed over by the launch screen; it is opened at once with
        // the number 7 passed as the jump source.
        if (intent.hasExtra("adBundle")) {
            AdData.AdItem adItem = intent.getParcelableExtra("adBundle");
            ActivityJumper.adJump(this, adItem, 7);
        }
    }

    private void setJpushAlias() {
        if (AppSpUtils.getInstance().isLogin()) {
            String userId = AppSpUtils.getInstance().getLoginData().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                // The push account is "userId_" plus the logged-in user's id, e.g. id 42 gives
                // userId_42; nothing is bound when logged out or when the id is empty.
                XGPushManager.bindAccount(getApplicationContext(), "userId_" + userId);
            }
        }
    }

    @Override
    public void queryTabAdEnd(List<AdData.AdTabItem> adTabItems) {
        // Order matters: the tabs must exist before handleIntent may switch screens, and the
        // listener must be registered for finished downloads to reach onCompleted.
        initTabLayoutAndViewPager(adTabItems);
        checkVersion();

        TaskManager.getInstance().registerListener(HomeTabActivity.this);
        // The launch intent is routed only after the tab query returns, so push navigation happens
        // once the home tabs are in place.
        handleIntent(this.getIntent());

    }

    private void handleIntent(Intent intent) {

        if (intent.hasExtra("logout") && "logout".equals(intent.getStringExtra("logout"))) {
            ActivityJumper.isLoginCheck(HomeTabActivity.this);
        }


        // Push routing needs both type and landId, and a landId of "0" stops it. notify_product
        // asks the presenter for the product, answered in queryProductSuccess with recommend id 1;
        // topic and URL pushes open after a one-second timer.
        if (intent.hasExtra("type") && intent.hasExtra("landId")) {

            final String type = intent.getStringExtra("type");
            final String landId = intent.getStringExtra("landId");

            if (landId.equalsIgnoreCase("0")) {
                return;
            }

            if (type.equalsIgnoreCase("notify_product")) {
                if (null != mPresenter) {
                    mPresenter.queryProductDetail(landId, 1);
                }

            } else if (type.equalsIgnoreCase("notify_topic")) {
                // The timer emits a single value after one second, and onNext then opens the topic
                // page for landId; the disposable, error and completion are not used.
                Observable.timer(1, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        ActivityJumper.topicPushJump(HomeTabActivity.this, landId);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            } else if (type.equalsIgnoreCase("notify_url")) {
                // Same one-second delay as the topic case, but landId is handed over as the web
                // address to open.
                Observable.timer(1, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        ActivityJumper.urlWebJump(HomeTabActivity.this, landId);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }


        }
    }


    private void checkVersion() {
        // Deletes a previously downloaded APK, binds the download service, then checks for a new
        // version with 3000 passed as its argument; onDestroy calls VersionManager.recyclerAll as
        // the counterpart.
        VersionManager.getInstance(this)
                .deleteApk()
                .bindDownLoadService()
                .checkVersion(3000);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 初始化tablyout 和 viewpager
     */
    private void initTabLayoutAndViewPager(List<AdData.AdTabItem> adTabItems) {

        // tabCount is the ad tab count plus the three fixed tabs, capped at five, and is used only
        // as the pager's offscreen limit. For example, null gives 3, two ad tabs give 5, and four
        // ad tabs give 7, which is capped to 5.
        Integer tabCount = (null == adTabItems) ? 3 : adTabItems.size() + 3; // 默认只有三个
        tabCount = tabCount <= 5 ? tabCount : 5; //最多只有五个
        //初始化页面
        tabs = new ArrayList<>();

        //添加首页tab
        HomeTabItem recommendItem = new HomeTabItem();
        recommendItem.setTitle("推荐");
        recommendItem.setSelectedResId(R.mipmap.recommend_icon_p);
        recommendItem.setUnselectedResId(R.mipmap.recommend_icon_n);
        tabs.add(recommendItem);
        // 添加广告
        if (adTabItems != null && adTabItems.size() > 0) {
            for (int i = 0; i < adTabItems.size(); i++) {

                final AdData.AdTabItem tabItem = adTabItems.get(i);
                // Jump type 200 aimed at ProductList becomes the loan list tab. Its tab type
                // ProductList lets the to_all_fragment event find it, and since it is not flagged
                // as an ad, selecting it shows no login prompt.
                if (tabItem.getJumpTypeId() == 200 && "ProductList".equals(tabItem.getJumpTarget())) {

                    HomeTabItem productListItem = new HomeTabItem();
                    productListItem.setTitle(tabItem.getAdTitle());
                    productListItem.setTabType("ProductList");
                    productListItem.setSelectedResId(R.mipmap.product_icon_p);
                    productListItem.setUnselectedResId(R.mipmap.product_icon_n);
                    productListItem.setAdTabItem(tabItem);
                    tabs.add(productListItem);
                } else if (106 == appid && tabItem.getJumpTypeId() == 102) {
                    HomeTabItem item = new HomeTabItem();
                    item.setTitle(tabItem.getAdTitle());
                    item.setSelectedResId(R.mipmap.ad_icon_p);
                    item.setAd(true);
                    item.setUnselectedResId(R.mipmap.ad_icon_n);
                    item.setAdTabItem(tabItem);
                    tabs.add(item);

                } else {
                    // Any other ad tab is flagged as an ad but is given no icon resources.
                    HomeTabItem item = new HomeTabItem();
                    item.setTitle(tabItem.getAdTitle());
                    item.setAd(true);
                    item.setAdTabItem(tabItem);
                    tabs.add(item);

                }

            }
        } else {
            // With a null or empty ad list, a default loan list tab of type ProductList takes the
            // middle slot.
            HomeTabItem productListItem = new HomeTabItem();
            productListItem.setTitle("贷款");
            productListItem.setSelectedResId(R.mipmap.product_icon_p);
            productListItem.setUnselectedResId(R.mipmap.product_icon_n);
            productListItem.setTabType("ProductList");
            tabs.add(productListItem);
        }

        // The mine tab is added last in every case, after the recommend tab and the middle tabs.
        HomeTabItem mineItem = new HomeTabItem();
        mineItem.setTitle("我的");
        mineItem.setSelectedResId(R.mipmap.my_icon_p);
        mineItem.setUnselectedResId(R.mipmap.my_icon_n);
        tabs.add(mineItem);

        adapter = new HomeTabFragmentAdapter(getSupportFragmentManager(), this, tabs);
        viewPager.setAdapter(adapter);
        // Keeps up to tabCount pages alive offscreen, so switching tabs does not recreate their
        // fragments.
        viewPager.setOffscreenPageLimit(tabCount);

        // Each tab gets a custom view from the adapter. The custom view's parent, the tab's own
        // view, is tagged with its index and given the shared listener, so clicks go through
        // setCurrentPosition.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(adapter.getTabView(i, tabLayout.getTabTextColors()));
            if (tab.getCustomView() != null) {
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(i);
                tabView.setOnClickListener(mTabOnclickListener);
            }
            tabLayout.addTab(tab, i);
        }

        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Whenever an ad-flagged page becomes the selected page, the login prompt is
                // shown.
                if (tabs.get(position).isAd()) {
                    ActivityJumper.showLogin(HomeTabActivity.this, true);
                }

                if (appid == 106) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private View.OnClickListener mTabOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set in initTabLayoutAndViewPager holds the tab's index.
            int pos = (Integer) v.getTag();
            setCurrentPosition(pos);
        }
    };

    /**
     * Selects both the tab and the page so the two stay in step; if there is no tab at pos, only
     * the page changes.
     */
    private void setCurrentPosition(int pos) {
        TabLayout.Tab tab = tabLayout.getTabAt(pos);
        if (tab != null) {
            tab.select();
        }
        viewPager.setCurrentItem(pos);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the download listener that queryTabAdEnd registered, alongside the version
        // manager cleanup.
        VersionManager.recyclerAll();
        TaskManager.getInstance().unRegisterListener(HomeTabActivity.this);
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private long clickTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed. With no prompt text, exit() applies the press-twice rule.
            // With a prompt, a register count from 0 to 4 shows the register exit dialog; any
            // other count shows an alert with the prompt, whose "退出" button ends the process.
            String prompt = AppSpUtils.getInstance().exitPrompt(this);
            int rigester = AppSpUtils.getInstance().getRegisterCount();
            if (TextUtils.isEmpty(prompt)) {
                exit();
            } else {
                if (rigester >= 0 && rigester < 5) {
                    DialogUtils.showExitAppDialog(this, AppSpUtils.getInstance().getRegisterCount(), v -> killProcess());
                    return true;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(true);
                builder.setTitle("温馨提示");
                builder.setMessage(prompt);
                builder.setPositiveButton("退出", (di, i) -> killProcess());
                builder.setNegativeButton("再看看", (di, i) -> di.dismiss());
                AlertDialog dialog = builder.create();
                dialog.show();
            }
            return true;
        }
        return false;
    }

    private void exit() {
        // A second press within two seconds ends the process. Presses at 10,000 and 11,500 ms
        // exit, while presses at 10,000 and 12,500 ms show the toast again and restart the window.
        if ((System.currentTimeMillis() - clickTime) > 2000) {
            Toast toast = Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT);
            toast.show();
            clickTime = System.currentTimeMillis();
        } else {
            killProcess();
        }

    }

    private void killProcess() {
        // Analytics is told about the process ending before the exit calls.
        MobclickAgent.onKillProcess(this);
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Progress, pause and error updates from TaskManager are not acted on; only completion leads
     * to an install.
     */
    @Override
    public void onProgress(int taskId, long soFarBytes, long totalBytes) {

    }

    @Override
    public void onCompleted(int taskId) {
        installApk(taskId);
    }

    private void installApk(int taskId) {
        // If the task exists and has a store path, an install event is logged with the product
        // name. The package name read from the APK file is then recorded on the task, and the
        // install starts through the file provider named by the APP_ID meta-data plus ".provider".
        // If the APK cannot be parsed, only the package name update is skipped.
        final TaskModel model = TaskManager.getInstance().getById(taskId);
        if (null != model && !TextUtils.isEmpty(model.getStorePath())) {
            UmengUtil.event("apkInstallTrigger", model.getProductName());
            String packageName = getApkPackageName(HomeTabActivity.this, model.getStorePath());
            if (null != packageName) {
                TaskManager.getInstance().updatePackageName(model.getTaskId(), packageName);
            }
            AppUtils.installApp(model.getStorePath(), MetaDataUtil.getAppMetaDataString(Utils.getContext(), "APP_ID") + ".provider");
        }
    }

    /**
     * Downloads can also request installation through an event bus post tagged install_apk, which
     * is handled on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "install_apk")
    public void onEvent(int taskId) {
        installApk(taskId);
    }

    @Override
    public void onPaused(int taskId, long soFarBytes, long totalBytes) {

    }

    @Override
    public void onError(int taskId, Throwable e) {

    }

    /**
     * 通过apk路径获取包名
     */
    private String getApkPackageName(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        // getPackageArchiveInfo returns null when the file cannot be parsed as a package, which
        // leads to the null result below.
        PackageInfo info = pm.getPackageArchiveInfo(apkPath,
                PackageManager.GET_ACTIVITIES);//PackageManager.GET_ACTIVITIES 指定返回Package中的所有Activity
        if (info != null) {
            String packageName = info.packageName; //得到安装包名
            return packageName;
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so its share and login flows can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void queryProductSuccess(ProductsBean.ListBean bean, int recommendId) {
        if (null != bean) {
            ActivityJumper.productJump(HomeTabActivity.this, bean, recommendId);
        }
    }

    @Override
    public void queryProductSuccess(ProductsBean.ListBean bean, AppProductDialogBean event) {
        if (null != bean) {
            DialogUtils.showAppProductDialog(HomeTabActivity.this, bean, event);
        }
    }

    @Override
    public void queryPopAdSuccess(AdData.AdItem item) {

        // Shown only when the ad has a material URL, and made non-cancelable. Jump types 102, 201
        // and 202 are resolved through the presenter using the jump target, while any other type
        // goes through adJump; both paths pass 9, and the dialog closes after either.
        if (null != item && !TextUtils.isEmpty(item.getMaterialUrl())) {
            final AdPopDialog dialog = new AdPopDialog(this);
            dialog.show();
            dialog.setCancelable(false);
            dialog.setAdItem(item);
            dialog.setItemClickListener(clickedItem -> {
                if (clickedItem.getJumpTypeId() == 102 || clickedItem.getJumpTypeId() == 201 || clickedItem.getJumpTypeId() == 202) {
                    mPresenter.queryProductDetail(clickedItem.getJumpTarget(), 9);
                } else {
                    ActivityJumper.adJump(HomeTabActivity.this, clickedItem, 9);
                }
                dialog.dismiss();
            });
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("fragment_dismiss_login_dialog".equals(event)) {
            viewPager.setCurrentItem(0);
            // getTabAt(0) relies on the tabs having been built by queryTabAdEnd.
            tabLayout.getTabAt(0).select();

        }
        if ("login_success".equals(event)) {
        }
        if ("to_all_fragment".equals(event)) {
            // Switches to the first tab of type ProductList; if no tab has that type, nothing
            // changes.
            for (int i = 0; i < tabs.size(); i++) {
                if (TextUtils.equals(tabs.get(i).getTabType(), "ProductList")) {
                    setCurrentPosition(i);
                    break;
                }
            }

        }

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(AppProductDialogBean event) {
        if (null != event) {
            // The presenter resolves the landId, and its answer arrives in the
            // AppProductDialogBean overload of queryProductSuccess.
            isOnApp = true;
            mPresenter.queryProductDetail(event.getLandId(), event);

        }
    }

    @Override
    public void queryBubbleNew(AdData.AdItem item) {
        // The bubble becomes visible only with a material URL. The image is loaded into it, and a
        // click uses the same jump-type split as the popup ad, passing 9.
        if (null != item && !TextUtils.isEmpty(item.getMaterialUrl())) {
            floatView.setVisibility(View.VISIBLE);
            Glide.with(HomeTabActivity.this).load(item.getMaterialUrl()).into(floatView);
            floatView.setClickListener(v -> {
                if (item.getJumpTypeId() == 102 || item.getJumpTypeId() == 201 || item.getJumpTypeId() == 202) {
                    mPresenter.queryProductDetail(item.getJumpTarget(), 9);
                } else {
                    ActivityJumper.adJump(HomeTabActivity.this, item, 9);
                }
            });
        }
    }

    private void initLocation() {

        // For logged-in users with no stored location or no city, a dialog is offered whose action
        // opens the location management screen.
        if (AppSpUtils.getInstance().isLogin()) {
            LocationBean locationBean = com.jess.arms.utils.AppSpUtils.getInstance().getLocation();
            if (null == locationBean || TextUtils.isEmpty(locationBean.getCity()) || TextUtils.isEmpty(locationBean.getCity())) {
                DialogUtils.showLocationDialog(this, v -> startActivity(new Intent(HomeTabActivity.this, LocationManagerActivity.class)));
            }
        }
    }
}
