/*
 * Shows a web page in an in-app WebView, either a plain URL passed in the intent or a product
 * whose landing link, injected script and download behaviour come from the presenter. initData
 * reads the intent extras into the presenter and finishes at once if there is no target. For
 * products, loadProductUrl asks the presenter for jump data, and getProductJumpInfoSuccess then
 * loads the link and stores the script that runs after each page finishes. The info, share and
 * download actions fetch product details on demand and re-enter through getProductDetailSuccess.
 * File inputs on the page are served by a gallery or camera picker whose result comes back in
 * onActivityResult.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerWebViewComponent;
import cn.pritavio.loansupermarket.di.module.WebViewModule;
import cn.pritavio.loansupermarket.entity.ProductRate;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.mvp.contract.WebViewContract;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManager;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;
import cn.pritavio.loansupermarket.mvp.presenter.WebViewPresenter;
import cn.pritavio.loansupermarket.mvp.share.ShareInfo;
import cn.pritavio.loansupermarket.mvp.share.WebShareDialogFragment;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.ProductReport;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.PreciseMatchingFragment;
import cn.pritavio.loansupermarket.mvp.ui.fragment.ProductDetailDialogFragment;
import cn.pritavio.loansupermarket.mvp.view.HintDialog;
import cn.pritavio.loansupermarket.mvp.view.webview.AppWebViewClient;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.CommUtils;
import cn.pritavio.loansupermarket.utils.DialogUtils;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;
import cn.pritavio.loansupermarket.utils.UmengUtil;
import cn.pritavio.loansupermarket.utils.webview.ImageUtil;
import cn.pritavio.loansupermarket.utils.webview.WebPictureUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ClipboardUtils;
import com.jess.arms.third.LogUtils;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * The activity is the MVP view for WebViewPresenter, receives file-chooser requests from
 * AppWebViewClient, and gets refresh requests from the share dialog.
 */
public class WebViewActivity extends AppActivity<WebViewPresenter> implements WebViewContract.View,
        AppWebViewClient.OpenFileChooserCallBack, WebShareDialogFragment.WebViewRefreshListener {
    /**
     * Intent extra keys: the title text, the target (a URL, or a product id when the presenter
     * treats it as a product), and a Parcelable ProductReport.
     */
    public static final String  EXTRA_TITLE = "title";
    public static final String  EXTRA_TARGET = "target";
    public static final String  EXTRA_REPORT = "report";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.close_btn)
    TextView closeBtn;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.info_btn)
    ImageButton infoBtn;
    @BindView(R.id.share_btn)
    ImageButton shareBtn;
    @BindView(R.id.consoleBt)
    ImageButton consoleBt;
    @BindView(R.id.consoleTv)
    TextView consoleTv;
    @BindView(R.id.clearBt)
    Button clearBt;
    @BindView(R.id.copyBt)
    Button copyBt;
    @BindView(R.id.consoleLayout)
    LinearLayout consoleLayout;
    @BindView(R.id.ll_prompt)
    LinearLayout llPrompt;
    @BindView(R.id.tvCopy)
    TextView                     tvCopy;
    @BindView(R.id.iv_x)
    ImageView                    ivX;
    @BindView(R.id.refresh)
    SwipeRefreshLayout           refresh;
    @BindView(R.id.web_action_bar)
    RelativeLayout               webActionBar;
    /**
     * Set only when the user is logged in and otherwise stays null. It is the text copied by
     * tvCopy, a query value of the trial-mode page and the argument formatted into the injected
     * script.
     */
    private String userMobile;
    private int    inputCount;
    /**
     * Lets the page whose URL ends with the fixed suffix checked in onPageStarted be reloaded once
     * per load; onPageFinished clears it again.
     */
    private boolean isLoadYhd = false;


    /**
     * Pending single-Uri upload callback used below API 21. It must be answered or nulled after
     * each chooser request.
     */
    private ValueCallback<Uri> mUploadMsg;
    // 指向文件选择回调
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;
    /**
     * Both request codes are handled the same way in onActivityResult, because the picker result
     * is read from the same PictureSelector data.
     */
    private static final int REQUEST_CODE_PICK_IMAGE   = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    /**
     * Created only when devMode is on. It collects every URL the WebView requests, and the console
     * buttons read or clear it.
     */
    private StringBuilder consoleBuilder;
    private boolean       devMode                     = true;
    /**
     * Script URL built from the jump data. onPageFinished runs it only when it starts with
     * "javascript:".
     */
    private String strJS;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that holds this view,
        // then injects this activity's dependencies.
        DaggerWebViewComponent.builder()
                .appComponent(appComponent)
                .webViewModule(new WebViewModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The login check comes first so that userMobile is available before any page or script
        // uses it.
        if (AppSpUtils.getInstance().isLogin()) {
            userMobile = AppSpUtils.getInstance().getLoginData().getUserMobile();
            inputInit();
        }
        shareBtn.setVisibility(View.INVISIBLE);
        if (getIntent().hasExtra(EXTRA_TITLE)) {
            titleTv.setText(getIntent().getStringExtra(EXTRA_TITLE));
        }
        // The target goes to the presenter before the isProduct check, because that check is
        // answered from the target. For a non-product page the share button, info button and copy
        // prompt are hidden.
        if (getIntent().hasExtra(EXTRA_TARGET)) {
            mPresenter.setTarget(getIntent().getStringExtra(EXTRA_TARGET));
            if (!mPresenter.isProduct()) {
                shareBtn.setVisibility(View.INVISIBLE);
                infoBtn.setVisibility(View.INVISIBLE);
                llPrompt.setVisibility(View.GONE);
            }
        }
        if (getIntent().hasExtra(EXTRA_REPORT)) {
            mPresenter.setReport((ProductReport) getIntent().getParcelableExtra(EXTRA_REPORT));
        }

        // With no target there is nothing to load, so the activity closes. Otherwise the console,
        // click handlers and WebView settings are set up before the first load, and
        // pull-to-refresh repeats the same load path.
        if (TextUtils.isEmpty(mPresenter.getTarget())) {
            finish();
        } else {
            initDevConsole();
            initButtonClick();
            setUpWebView();
            loadProductUrl();
            mPresenter.productPv();
            refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadProductUrl();
                }
            });
        }
    }

    /**
     * A product needs its jump link fetched first, and the load then continues in
     * getProductJumpInfoSuccess. Any other target is loaded directly.
     */
    private void loadProductUrl() {
        if (mPresenter.isProduct()) {
            mPresenter.getProductJumpUrl();
        } else {
            loadUrl(mPresenter.getTarget());
        }
    }

    /**
     * In trial mode the url argument is ignored and a fixed registration page is loaded instead,
     * with a fixed channel code and the user's mobile number as query values.
     */
    private void loadUrl(String url) {
        if (AppSpUtils.getInstance().isTrialMode()) {
            webview.loadUrl("http://m.lender.example/borrowerReg.html" + "?channelCode=" + "MSYQGS" + "&channelMobile=" + userMobile);
        } else {
            webview.loadUrl(url);
        }
    }

    private void inputInit() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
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
     * The console toggle button is shown only in devMode. bringToFront keeps it above the WebView
     * inside the layout.
     */
    private void initDevConsole() {
        consoleBt.setVisibility(devMode ? View.VISIBLE : View.GONE);
        consoleLayout.setVisibility(View.GONE);
        if (devMode) {
            consoleBt.bringToFront();
            consoleBuilder = new StringBuilder();
        }
    }


    @SuppressLint("CheckResult")
    private void initButtonClick() {
        // RxView click streams stand in for click listeners. The subscriptions are not disposed
        // here, and the lint check is suppressed for that.
        RxView.clicks(tvCopy)
                .subscribe(event -> {
                    CommUtils.copy(userMobile, this);
                    ToastUtils.showShort("已复制您的手机号码");

                });
        RxView.clicks(backBtn)
                .subscribe(event -> onBackClick());
        RxView.clicks(closeBtn)
                .subscribe(event -> onCloseClick());
        RxView.clicks(infoBtn)
                .subscribe(event -> showProductInfo());
        RxView.clicks(shareBtn)
                .subscribe(event -> doShare());
        RxView.clicks(consoleBt)
                .subscribe(event -> {
                    // Opening the console copies the buffer text into consoleTv at that moment, so
                    // requests logged later appear only when the console is opened again.
                    if (consoleLayout.getVisibility() == View.GONE) {
                        consoleLayout.setVisibility(View.VISIBLE);
                        consoleTv.setText(consoleBuilder.toString());
                    } else {
                        consoleLayout.setVisibility(View.GONE);
                    }
                });
        RxView.clicks(clearBt)
                .subscribe(event -> {
                    // setLength(0) empties the request log in place, and the console is then
                    // hidden.
                    consoleBuilder.setLength(0);
                    consoleTv.setMovementMethod(ScrollingMovementMethod.getInstance());
                    consoleTv.setText(consoleBuilder.toString());
                    consoleLayout.setVisibility(View.GONE);
                });
        RxView.clicks(copyBt)
                .subscribe(event -> {
                    ClipboardUtils.copyText(consoleBuilder.toString());
                    ToastUtils.showShort("拷贝成功！");
                    consoleLayout.setVisibility(View.GONE);
                });

        RxView.clicks(ivX)
                .subscribe(v -> {
                    llPrompt.setVisibility(View.GONE);
                });

    }

    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    private void setUpWebView() {
        // The page gets JavaScript, popup windows, file access, DOM storage and a database. The
        // cache is never used, so every refresh reloads from the network.
        WebSettings webSetting = webview.getSettings();
        // 简单的设置
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setDatabaseEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setBlockNetworkImage(false);
        webview.setVerticalScrollBarEnabled(true);
        webview.setHorizontalScrollBarEnabled(true);

        // Mixed-content mode exists only from Lollipop, so the call is guarded by the API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }




        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                ToastUtils.showLong(description);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // When a URL ends with the fixed suffix, the same URL is loaded once more through
                // an ObservableFactory interval. The isLoadYhd flag stops that second load from
                // scheduling yet another one.
                if (!TextUtils.isEmpty(url) && url.endsWith("/uGXXe4") && !isLoadYhd) {
                    ObservableFactory.getInstance().createInterval(500, 1, WebViewActivity.this)
                            .subscribe(new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    view.loadUrl(url);
                                    isLoadYhd = true;
                                }
                            });

                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.d(TAG, "onPageFinished URL = " + url);
                LogUtils.d(TAG, "agent = " + view.getSettings().getUserAgentString());
                // The stored script is run through loadUrl through an ObservableFactory interval
                // after each page finishes. It runs again on every page of the session, including
                // in-page navigations.
                ObservableFactory.getInstance().createInterval(200, 1, WebViewActivity.this)
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (!TextUtils.isEmpty(strJS) && strJS.startsWith("javascript:")) {
                                    view.loadUrl(strJS);
                                }
                            }
                        });
                // Ends the pull-to-refresh spinner and lets the reload in onPageStarted happen
                // again on the next load.
                refresh.setRefreshing(false);
                isLoadYhd=false;
            }

            // WebView calls this for every resource request, not only page loads. It logs each URL
            // to the console buffer and calls the presenter's register events by prefix match.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                Log.d(TAG, "shouldInterceptRequest>>>>" + url);
                if (devMode) {
                    consoleBuilder.append(url);
                    consoleBuilder.append("\n\n");
                }

                if (mPresenter != null && mPresenter.jumpData != null) {
                    // The register request and register response events are found by comparing the
                    // URL prefix with values from the jump data. Each matching request fires the
                    // event again, so several matching resources cause several calls.
                    if (!TextUtils.isEmpty(mPresenter.jumpData.getRegReqParam()) &&
                            url.startsWith(mPresenter.jumpData.getRegReqParam())) {
                        mPresenter.productRegister();
                    }
                    if (!TextUtils.isEmpty(mPresenter.jumpData.getRegResParam()) &&
                            url.startsWith(mPresenter.jumpData.getRegResParam())) {
                        mPresenter.productRegisterOk();
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TAG, "shouldOverrideUrlLoading>>>>" + url);
                boolean isHandled = false;
                // A null URL returns false, which leaves the navigation to the WebView.
                if (url == null) return isHandled;

                // The "http" prefix also covers "https". Such links are loaded into this same
                // WebView and reported as handled, so they never open an outside browser.
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                    isHandled = true;
                } else { //Android客户端拦截除http或https其他的协议，intent协议跳转需要单独处理
                    // Other schemes are handed to the system as a browsable VIEW intent. Clearing
                    // the component and selector keeps the link from choosing an explicit target.
                    // Failures such as having no matching app are swallowed, and the URL still
                    // counts as handled.
                    try {
                        Intent action = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        action.addCategory(Intent.CATEGORY_BROWSABLE);
                        action.setComponent(null);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            action.setSelector(null);
                        }
                        startActivity(action);
                        isHandled = true;
                    } catch (Exception e) {
                        isHandled = true;
                    }
                }
                return isHandled;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.d(TAG, "onReceivedSslError>>>>" + error.toString());
                // Cancelling makes the WebView stop loading a resource whose certificate fails,
                // and the page gets no content for it.
                handler.cancel();
            }
        });
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The chrome client gets this activity as its callback, so page file inputs end up in
        // openFileChooserCallBack or openFileChooserCallBackAndroid5.
        webview.setWebChromeClient(new AppWebViewClient(this));

        webview.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Log.d(TAG, ">>>>>:"
                        + url + "\n" + userAgent + "\n" + contentDisposition + "\n" + mimetype
                        + "\n" + contentLength);
                // Downloads are acted on only for product pages. The URL is stored on the
                // presenter so downloadApk can use it after product details arrive.
                if (mPresenter != null && mPresenter.isProduct()) {
                    mPresenter.apkUrl = url;
                    // The target is parsed as an int task id here, so a non-numeric product target
                    // throws NumberFormatException.
                    if (TaskManager.getInstance().isDownloading(Integer.valueOf(mPresenter.getTarget
                            ()))) {
                        ToastUtils.showShort("正在下载...");
                    } else {
                        downloadApk();
                    }
                }

            }
        });
        // Runs last so the camera image folder exists before any file chooser can open.
        fixDirPath();
    }


    /**
     * The hardware back key follows the same path as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        onBackClick();
    }

    private void onBackClick() {
        // Back moves through the WebView history first and asks about closing only when there is
        // no history left.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            interceptFinish();
        }
    }

    private void interceptFinish() {
        // A product that isContainsProduct does not cover gets the close-product dialog, with the
        // count from generateCount. That dialog can finish the activity or open the
        // precise-matching sheet. Every other page builds a HintDialog whose confirm finishes the
        // activity and whose cancel does nothing.
        if (mPresenter.isProduct() && !mPresenter.isContainsProduct())
            DialogUtils.showCloseProductDialog(this, generateCount(),
                    new DialogUtils.OnCloseProductListener() {
                        @Override
                        public void onFinishActivity() {
                            killMyself();
                        }

                        @Override
                        public void onAccurate() {
                            PreciseMatchingFragment fragment = PreciseMatchingFragment
                                    .newInstance(null, null, "accurate_check", "");
                            fragment.show(getSupportFragmentManager(), "check");
                        }
                    });
        else {
            HintDialog hintDialog = new HintDialog(this, null, null, null, "确认关闭当前浏览页面？", new HintDialog.Click() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Returns the stored success rate of the product whose id equals the report's product id. For
     * example, with stored rates for ids "7" and "12" and a report for "12", the rate of "12" is
     * returned. With no list, an empty list, no report or no match, it falls back to
     * presenter.firstRandom().
     */
    private String generateCount() {
        List<ProductRate> productRates = AppSpUtils.getInstance().getProductRateList();
        if (null != productRates && productRates.size() > 0) {
            for (ProductRate productRate : productRates) {
                if (mPresenter.getReport() != null
                        && TextUtils.equals(productRate.getProductId(),
                        mPresenter.getReport().getProductId())) {
                    return productRate.getSuccessRate();
                }
            }
        }
        return mPresenter.firstRandom();
    }

    private void onCloseClick() {
        interceptFinish();
    }

    /**
     * Stores the pre-Lollipop callback before the picker dialog opens. acceptType is not used, so
     * the dialog offers only the gallery or the camera.
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMsg = uploadMsg;
        //用户自己控制 添加图片
        showOptions();
    }

    /**
     * Returning true tells the WebView that the app will answer filePathCallback, and it does so
     * later in onActivityResult or restoreUploadMsg.
     */
    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView,
                                                   ValueCallback<Uri[]> filePathCallback) {
        mUploadMsgForAndroid5 = filePathCallback;
        //用户自己控制 添加图片
        showOptions();
        return true;
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The bar is hidden at 100 and shown for any lower value. For non-product pages with no
        // title from the intent, the finished page's own title fills the header.
        if (progressBar != null) {
            progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            progressBar.setProgress(newProgress);
            if (newProgress == 100 && mPresenter != null && TextUtils.isEmpty(titleTv.getText()) &&
                    !mPresenter.isProduct()) {
                titleTv.setText(view.getTitle());
            }
        }
    }

    /**
     * The script template from the jump data gets userMobile through String.format, so a null
     * mobile is formatted as the text "null". The ad link is then loaded through loadUrl, where
     * trial mode can still replace it.
     */
    @Override
    public void getProductJumpInfoSuccess() {
        if (mPresenter.jumpData != null) {
            strJS = String.format(mPresenter.jumpData.getJscode(), userMobile);
            loadUrl(mPresenter.jumpData.getAdJumpLink());
        }

    }

    /**
     * Without jump data a product page has nothing to show, so the activity closes.
     */
    @Override
    public void getProductJumpInfoFailed() {
        killMyself();
    }

    /**
     * Does nothing until jump data exists. The first click fetches product details with the INFO
     * option, and getProductDetailSuccess calls this again to show the dialog.
     */
    private void showProductInfo() {
        if (mPresenter != null && mPresenter.jumpData != null) {
            if (mPresenter.productBean == null) {
                mPresenter.getProductDetail(WebViewPresenter.ProductOption.INFO);
            } else {
                ProductDetailDialogFragment.getInstance(mPresenter.productBean)
                        .show(getSupportFragmentManager(), "web");
            }
        }
    }

    /**
     * Follows the same fetch-then-retry pattern as showProductInfo with the SHARE option. Titles
     * and description join the app name from manifest metadata with the product name and slogan,
     * and the shared URL is the ad jump link.
     */
    private void doShare() {
        if (mPresenter != null && mPresenter.jumpData != null) {
            if (mPresenter.productBean == null) {
                mPresenter.getProductDetail(WebViewPresenter.ProductOption.SHARE);
            } else {
                ProductsBean.ListBean listBean = mPresenter.productBean;
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setTitle(MetaDataUtil.getAppMetaDataString(this, "APP_NAME") + "推荐产品");
                shareInfo.setTitle_b(MetaDataUtil.getAppMetaDataString(this, "APP_NAME") + "推荐产品：" + listBean.getProductName() + "-" + listBean.getSlogan());
                shareInfo.setDescription(listBean.getProductName() + "-" + listBean.getSlogan());
                shareInfo.setCoverUrl(null);
                shareInfo.setUrl(mPresenter.jumpData.getAdJumpLink());
                WebShareDialogFragment.getInstance(shareInfo, this)
                        .show(getSupportFragmentManager(), "share");
            }
        }
    }

    /**
     * Trial mode only shows a toast. Otherwise, missing product details are fetched with the
     * DOWNLOAD option, which calls this again. A download is counted only when an apk URL was
     * captured by the download listener.
     */
    private void downloadApk() {
        if (AppSpUtils.getInstance().isTrialMode()) {
            ToastUtils.showShort("您已经注册该产品，请到应用市场下载产品App进行下一步操作");
        } else {
            if (mPresenter != null && mPresenter.jumpData != null) {
                if (mPresenter.productBean == null) {
                    mPresenter.getProductDetail(WebViewPresenter.ProductOption.DOWNLOAD);
                } else if (!TextUtils.isEmpty(mPresenter.apkUrl)) {
                    mPresenter.productDownload();
                    // Download type 2 opens the apk URL in an outside browsable app. Any other
                    // type goes to the in-app task manager.
                    if (mPresenter.jumpData.getDownloadType() == 2) {
                        Uri uri = Uri.parse(mPresenter.apkUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } else {
                        localDownload();
                    }
                }
            }
        }
    }

    /**
     * Adds a download task only when none exists for this product id, so repeated taps reuse the
     * existing task. DownloadActivity always opens with the id as an int extra. A non-numeric
     * product id throws NumberFormatException here.
     */
    private void localDownload() {
        UmengUtil.event("apkDownloadTrigger", mPresenter.productBean.getProductName());

        if (TaskManager.getInstance().getById(Integer.valueOf(mPresenter.productBean.getProductId())) == null) {
            TaskManager.getInstance().addTask(
                    Integer.valueOf(mPresenter.productBean.getProductId()),
                    mPresenter.productBean.getProductName(),
                    mPresenter.apkUrl,
                    mPresenter.productBean.getIconUrl());
        }
        Intent intent = new Intent();
        intent.putExtra("productId", Integer.valueOf(mPresenter.productBean.getProductId()));
        intent.setClass(WebViewActivity.this, DownloadActivity.class);
        startActivity(intent);
    }

    /**
     * Called by the share dialog. It reloads only when the URL matches the ad jump link, ignoring
     * case, so refresh requests for other pages are ignored.
     */
    @Override
    public void onRefresh(String url) {
        if (mPresenter != null && mPresenter.jumpData != null && url != null &&
                url.equalsIgnoreCase(mPresenter.jumpData.getAdJumpLink())) {
            loadUrl(url);
        }
    }

    /**
     * Resumes the action that triggered the detail fetch. The null check on productBean stops the
     * re-entered method from fetching again in a loop.
     */
    @Override
    public void getProductDetailSuccess(WebViewPresenter.ProductOption option) {
        if (mPresenter != null && mPresenter.productBean != null) {
            switch (option) {
                case INFO:
                    showProductInfo();
                    break;
                case SHARE:
                    doShare();
                    break;
                case DOWNLOAD:
                    downloadApk();
                    break;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results go to the Umeng share API first, so share callbacks work whatever this
        // activity does with the result code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CODE_IMAGE_CAPTURE:
                    case REQUEST_CODE_PICK_IMAGE:
                        try {
                            // Below API 21 the single-Uri callback is answered, and from 21 on the
                            // array callback is answered. In both cases only the first selected
                            // item's compressed file is sent.
                            if (Build.VERSION.SDK_INT < 21) {
                                if (mUploadMsg != null) {
                                    List<LocalMedia> results = PictureSelector.obtainMultipleResult
                                            (data);
                                    String sourcePath = results.get(0).getCompressPath();
                                    // A missing or empty compressed path breaks out of the request
                                    // switch before the callback is answered or cleared. An empty
                                    // result list throws, and the catch below takes that.
                                    if (TextUtils.isEmpty(sourcePath) || !new File(sourcePath).exists()) {
                                        Log.e(TAG, "sourcePath empty or not exists.");
                                        break;
                                    }
                                    Uri uri = Uri.fromFile(new File(sourcePath));
                                    mUploadMsg.onReceiveValue(uri);
                                    mUploadMsg = null;
                                }
                            } else {
                                if (mUploadMsgForAndroid5 != null) {
                                    List<LocalMedia> results = PictureSelector.obtainMultipleResult
                                            (data);
                                    String sourcePath = results.get(0).getCompressPath();
                                    if (TextUtils.isEmpty(sourcePath) || !new File(sourcePath).exists()) {
                                        Log.e(TAG, "sourcePath empty or not exists.");
                                        break;
                                    }
                                    Uri uri = Uri.fromFile(new File(sourcePath));
                                    mUploadMsgForAndroid5.onReceiveValue(new Uri[]{uri});
                                    mUploadMsgForAndroid5 = null;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                // Any result other than OK, such as a cancelled picker, answers both pending
                // callbacks with null, so the page can open a chooser again later.
                if (mUploadMsg != null) {
                    mUploadMsg.onReceiveValue(null);
                    mUploadMsg = null;
                }
                if (mUploadMsgForAndroid5 != null) {
                    mUploadMsgForAndroid5.onReceiveValue(null);
                    mUploadMsgForAndroid5 = null;
                }
                break;
        }
    }

    /**
     * Index 0 opens the gallery and every other index opens the camera, both with request codes
     * that onActivityResult handles. Dismissing the dialog without a choice goes to
     * DialogOnCancelListener.
     */
    public void showOptions() {
        // Creating and Building the Dialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setOnCancelListener(new DialogOnCancelListener());
        alertDialog.setTitle("请选择操作");
        String[] options = {"相册", "拍照"};
        alertDialog.setItems(options, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // 从相册
                        WebPictureUtil.selectImageFromGallery(WebViewActivity.this,
                                REQUEST_CODE_PICK_IMAGE);
                        break;
                    default:
                        // 拍照
                        WebPictureUtil.takeImageFromCamera(WebViewActivity.this,
                                REQUEST_CODE_IMAGE_CAPTURE);
                        break;
                }
            }
        });

        alertDialog.show();
    }

    /**
     * Runs only on cancel (back key or touch outside), not on an item click, so the callback stays
     * pending while the picker is open.
     */
    private class DialogOnCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialog) {
            // 取消选择时释放上传回调
            restoreUploadMsg();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's layout views after the base onCreate.
        ButterKnife.bind(this);
    }

    /**
     * 恢复默认的上传图片回调(网页端, 这里不用管, 只管原生)
     */
    private void restoreUploadMsg() {
        // Because of the else-if, only the pre-Lollipop callback is answered when both are set.
        // The array callback then stays pending.
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        } else if (mUploadMsgForAndroid5 != null) {
            mUploadMsgForAndroid5.onReceiveValue(null);
            mUploadMsgForAndroid5 = null;
        }
    }


    /**
     * 检查文件路径的有效性-无效尝试修复保证拍照可用
     */
    private void fixDirPath() {
        // Creates the image folder and any missing parents when it does not exist yet; the mkdirs
        // result is not checked.
        String path = ImageUtil.getDirPath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of its parent and its clients are detached before destroy, so
        // no callbacks reach this finished activity. The field is then set to null so later null
        // checks skip it.
        if (webview != null) {
            if (rootView != null) {
                rootView.removeView(webview);
            }
            webview.stopLoading();
            webview.setWebChromeClient(null);
            webview.setWebViewClient(null);
            webview.setTag(null);
            webview.clearHistory();

            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
    }
}
