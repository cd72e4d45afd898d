/*
 * Shows a web page in a WebView and links it to the presenter for product pages: registration
 * tracking, sharing, product info and APK download. initData reads the arguments, passes the
 * target to the presenter, then sets up the console, buttons and WebView before the first load.
 * loadUrl() either loads a plain target directly or asks the presenter for jump data, which comes
 * back through getProductJumpInfoSuccess. The presenter's jumpData, productBean and apkUrl are
 * shared state: info, share and download fetch product details first when productBean is null, and
 * getProductDetailSuccess calls them again. File-chooser callbacks from the chrome client are
 * stored until onActivityResult or a dialog cancel answers them.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerWebViewComponent;
import cn.pritavio.loansupermarket.di.module.WebViewModule;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.mvp.contract.WebViewContract;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManager;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;
import cn.pritavio.loansupermarket.mvp.presenter.WebViewPresenter;
import cn.pritavio.loansupermarket.mvp.share.ShareInfo;
import cn.pritavio.loansupermarket.mvp.share.WebShareDialogFragment;
import cn.pritavio.loansupermarket.mvp.ui.AppFragment;
import cn.pritavio.loansupermarket.mvp.ui.ProductReport;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.LoginDialogFragment;
import cn.pritavio.loansupermarket.mvp.ui.fragment.ProductDetailDialogFragment;
import cn.pritavio.loansupermarket.mvp.view.HintDialog;
import cn.pritavio.loansupermarket.mvp.view.webview.AppWebViewClient;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.CommUtils;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;
import cn.pritavio.loansupermarket.utils.StatusBarUtil;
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

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WebViewFragment extends AppFragment<WebViewPresenter> implements WebViewContract.View, AppWebViewClient.OpenFileChooserCallBack,WebShareDialogFragment.WebViewRefreshListener {

    /**
     * Argument keys that newInstance writes and initData reads back.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TARGET = "target";
    public static final String EXTRA_REPORT = "report";

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.rootView)
    RelativeLayout rootView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.consoleLayout)
    LinearLayout consoleLayout;

    @BindView(R.id.consoleBt)
    ImageButton consoleBt;

    @BindView(R.id.clearBt)
    Button clearBt;

    @BindView(R.id.copyBt)
    Button copyBt;

    @BindView(R.id.consoleTv)
    TextView consoleTv;

    @BindView(R.id.web_action_bar)
    RelativeLayout webActionBar;

    @BindView(R.id.back_btn)
    ImageButton backBtn;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.close_btn)
    TextView closeBtn;

    @BindView(R.id.info_btn)
    ImageButton infoBtn;

    @BindView(R.id.share_btn)
    ImageButton shareBtn;

    @BindView(R.id.vTop)
    LinearLayout vTop;

    private StringBuilder consoleBuilder;

    /**
     * Built in getProductJumpInfoSuccess from the jump data's format string and userMobile. After
     * each page finishes it is run only if it starts with "javascript:".
     */
    private String strJS; //回调给HTML的内容

    /**
     * Set to true here and never reassigned in this class. So the console button is always shown,
     * and every requested URL is added to consoleBuilder.
     */
    private boolean devMode = true;

    /**
     * Pending chooser callback for the pre-Lollipop path. It is set by openFileChooserCallBack and
     * cleared after it receives a value or null, so a spent callback is not used again.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Pending chooser callback for Lollipop and later. It is filled by
     * openFileChooserCallBackAndroid5 and handled the same way as mUploadMsg.
     */
    public ValueCallback<Uri[]> mUploadMsgForAndroid5;

    /**
     * Request codes passed to WebPictureUtil. onActivityResult handles both codes with the same
     * branch.
     */
    private final static int REQUEST_CODE_PICK_IMAGE = 0;
    private final static int REQUEST_CODE_IMAGE_CAPTURE = 1;

    @BindView(R.id.ll_prompt)
    LinearLayout llPrompt;
    @BindView(R.id.iv_x)
    ImageView ivX;
    @BindView(R.id.tvCopy)
    TextView tvCopy;

    /**
     * Stops the matching URL from being reloaded over and over. onPageFinished sets it back to
     * false after every page.
     */
    private boolean isLoadYhd = false; // 是否已为YHD链接重新加载过

    /**
     * Read once in initData, and only when logged in. If it is null or empty, strJS is never set,
     * so no script is injected.
     */
    private String userMobile;

    private LoginDialogFragment loginDialogFragment;

    public WebViewFragment() {
    }

    /**
     * The report is optional. When it is null it is left out of the bundle, and initData then
     * never calls setReport.
     */
    public static WebViewFragment newInstance(String title, String target, ProductReport report) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_TARGET, target);
        if (report != null)
            args.putParcelable(EXTRA_REPORT, report);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter bound to this view. initData relies on mPresenter being set by
        // this.
        DaggerWebViewComponent
                .builder()
                .appComponent(appComponent)
                .webViewModule(new WebViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_web_view, container, false);
    }


    @Override
    public void setData(@Nullable Object data) {
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Adds status-bar-height padding to the top strip so the action bar sits below the system
        // bar.
        StatusBarUtil.setBarHeightPadding(getActivity(), vTop);
        // Both buttons start hidden. Only the back button is shown again, by onProgressChanged,
        // once the WebView has history.
        backBtn.setVisibility(View.INVISIBLE);
        closeBtn.setVisibility(View.INVISIBLE);

        if (AppSpUtils.getInstance().isLogin()) {
            userMobile = AppSpUtils.getInstance().getLoginData().getUserMobile();
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(EXTRA_TITLE))
                titleTv.setText(bundle.getString(EXTRA_TITLE));
            if (bundle.containsKey(EXTRA_TARGET)) {
                mPresenter.setTarget(bundle.getString(EXTRA_TARGET));
                //非产品页面隐藏分享、简介和提示
                if (!mPresenter.isProduct()) {
                    shareBtn.setVisibility(View.INVISIBLE);
                    infoBtn.setVisibility(View.INVISIBLE);
                    llPrompt.setVisibility(View.GONE);
                }
            }
            if (bundle.containsKey(EXTRA_REPORT))
                mPresenter.setReport((ProductReport) bundle.getParcelable(EXTRA_REPORT));
            // With an empty target nothing else is set up: no WebView client, no console, no load
            // and no pull-to-refresh.
            if (!TextUtils.isEmpty(mPresenter.getTarget())) {
                initDevConsole();
                initButtonClick();
                setUpWebView();
                loadUrl();
                // Records a page view once per initData. Pull-to-refresh reloads do not record it
                // again.
                mPresenter.productPv();
                // Refresh runs the full loadUrl(), so product pages fetch jump data again.
                // onPageFinished stops the spinner.
                refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        loadUrl();
                    }
                });
            }
        }
    }

    /**
     * Product targets load asynchronously. The presenter's result arrives in
     * getProductJumpInfoSuccess or getProductJumpInfoFailed. Other targets load at once.
     */
    private void loadUrl() {
        if (mPresenter.isProduct())
            mPresenter.getProductJumpUrl();
        else
            loadUrl(mPresenter.getTarget());
    }

    /**
     * Every load goes through here: the initial target, the product jump link and the share-dialog
     * refresh. In trial mode all of them are replaced by the fixed registration page.
     */
    private void loadUrl(String target) {
        // 试用模式下打开注册页面
        if (AppSpUtils.getInstance().isTrialMode()) {
            webview.loadUrl("http://m.loan-partner.example/borrowerReg.html?channelCode=ABMSYQ");
        } else {
            webview.loadUrl(target);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws before starting anything if the intent is null.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    private void initDevConsole() {
        // The console button follows devMode, and the console panel always starts closed.
        consoleBt.setVisibility(devMode ? View.VISIBLE : View.GONE);
        consoleLayout.setVisibility(View.GONE);
        if (devMode) {
            // Raised above its siblings so the WebView does not cover it.
            consoleBt.bringToFront();
            // The builder exists only in dev mode. The console click handlers use it without a
            // check, and the request logging checks devMode first.
            consoleBuilder = new StringBuilder();
        }
    }

    @SuppressLint("CheckResult")
    private void initButtonClick() {
        // Copies the mobile number from the current login data when clicked, not the userMobile
        // cached in initData.
        RxView.clicks(tvCopy).subscribe(o -> {
            CommUtils.copy(AppSpUtils.getInstance().getLoginData().getUserMobile(), getContext());
            ToastUtils.showShort("已复制您的手机号码");
        });
        RxView.clicks(backBtn).subscribe(o -> onBackClick());
        RxView.clicks(closeBtn).subscribe(o -> onCloseClick());
        RxView.clicks(infoBtn).subscribe(o -> showProductInfo());
        RxView.clicks(shareBtn).subscribe(o -> doShare());
        // Opening the panel reloads the text from the builder, because URLs keep being logged
        // while the panel is closed.
        RxView.clicks(consoleBt).subscribe(o -> {
            if (consoleLayout.getVisibility() == View.GONE) {
                consoleLayout.setVisibility(View.VISIBLE);
                consoleTv.setText(consoleBuilder.toString());
            } else
                consoleLayout.setVisibility(View.GONE);
        });
        // Clears the log, shows the now-empty text and closes the panel.
        RxView.clicks(clearBt).subscribe(o -> {
            consoleBuilder.setLength(0);
            consoleTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            consoleTv.setText(consoleBuilder.toString());
            consoleLayout.setVisibility(View.GONE);
        });
        // Copies the whole log to the clipboard, then closes the panel.
        RxView.clicks(copyBt).subscribe(o -> {
            ClipboardUtils.copyText(consoleBuilder.toString());
            ToastUtils.showShort("拷贝成功！");
            consoleLayout.setVisibility(View.GONE);
        });
        RxView.clicks(ivX).subscribe(v -> llPrompt.setVisibility(View.GONE));

    }

    private void setUpWebView() {

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Shows the error description as a long toast, one toast per reported error.
                ToastUtils.showLong(description);
            }

            @Override
            public void onPageStarted(final WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // 命中YHD链接时延迟重新加载一次
                if (!TextUtils.isEmpty(url) && url.endsWith("/uGXXe4") && !isLoadYhd) {
                    // The callback reloads the same URL and then sets isLoadYhd. Any later start
                    // of that URL before the next page finish skips the reload.
                    ObservableFactory.getInstance().createInterval(500, 1, WebViewFragment.this).subscribe(new Consumer() {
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
                // After each page finish, the script in strJS is loaded on a later tick, so the
                // page's own scripts can set up first. Errors go to the presenter's error handler.
                ObservableFactory.getInstance().createInterval(1000, 1, WebViewFragment.this).subscribe(new ErrorHandleSubscriber(mPresenter.getmErrorHandler()) {
                    @Override
                    public void onNext(Object o) {
                        if (!TextUtils.isEmpty(strJS) && strJS.startsWith("javascript:")) {
                            view.loadUrl(strJS);
                        }
                    }
                });

                // Reset here so the next visit to the matching URL gets its one reload again.
                isLoadYhd = false;
                refresh.setRefreshing(false);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
                Log.d(TAG, "shouldInterceptRequest>>>>" + url);

                if (devMode) {
                    consoleBuilder.append(url);
                    consoleBuilder.append("\n\n");
                }
                // 注册接口拦截
                if (mPresenter != null && mPresenter.jumpData != null) {
                    if (!TextUtils.isEmpty(mPresenter.jumpData.getRegReqParam()) && url.startsWith(mPresenter.jumpData.getRegReqParam())) {
                        mPresenter.productRegister();
                    }
                    // Same prefix check against the registration response parameter, which reports
                    // a successful registration.
                    if (!TextUtils.isEmpty(mPresenter.jumpData.getRegResParam()) && url.startsWith(mPresenter.jumpData.getRegResParam())) {
                        mPresenter.productRegisterOk();
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigation in this same WebView and returns true to mark it handled,
                // so links never leave for another app.
                view.loadUrl(url);
                Log.d(TAG, "shouldOverrideUrlLoading>>>>" + url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels on any certificate error, so those pages do not load.
                handler.cancel();
            }


        });

        WebSettings webSettings = webview.getSettings();
        // JavaScript is needed for the strJS injection and the page scripts. DOM storage and the
        // database are enabled as well, and caching is off, so each load fetches fresh content.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webview.setVerticalScrollBarEnabled(true);
        webview.setHorizontalScrollBarEnabled(true);
        // The custom chrome client calls back into this fragment for file choosers and load
        // progress.
        webview.setWebChromeClient(new AppWebViewClient(this));

        webview.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Log.d(TAG, ">>>>>:" + url + "\n" + userAgent + "\n" + contentDisposition + "\n" + mimetype + "\n" + contentLength);
                // Downloads are handled only for product pages. The URL is stored in apkUrl, where
                // downloadApk reads it.
                if (mPresenter != null && mPresenter.isProduct()) {
                    mPresenter.apkUrl = url;

                    // The target string is parsed as an integer task id. A target that is not
                    // numeric throws NumberFormatException here.
                    if (TaskManager.getInstance().isDownloading(Integer.valueOf(mPresenter.getTarget()))) {
                        ToastUtils.showShort("正在下载...");
                    }else
                        downloadApk();
                }

            }
        });


        // Creates the image directory up front so gallery and camera results have somewhere to go.
        fixDirPath();
    }

    private void onBackClick() {
        // Steps back through WebView history only. With no history the click does nothing.
        if (webview.canGoBack()) {
            webview.goBack();
        }
    }

    private void onCloseClick() {
        new HintDialog(getActivity(), null, null, null, "确认关闭当前浏览页面？", new HintDialog.Click() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        // Keeps the callback until a picture result or a cancel answers it, then offers gallery or
        // camera.
        this.mUploadMsg = uploadMsg;
        showOptions();
    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback) {
        mUploadMsgForAndroid5 = filePathCallback;
        showOptions();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressBar != null) {
            // Hides the bar at 100 and shows it for any other value.
            progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            progressBar.setProgress(newProgress);

            if (newProgress == 100) {
                // Rechecks history when a load completes, so the back button appears once there is
                // a page to return to.
                backBtn.setVisibility(webview.canGoBack() ? View.VISIBLE : View.INVISIBLE);
                // 自呈页面且title为空
                if (mPresenter != null && TextUtils.isEmpty(titleTv.getText()) && !mPresenter.isProduct()) {
                    titleTv.setText(view.getTitle());
                }
            }
        }
    }

    @Override
    public void getProductJumpInfoSuccess() {
        if (mPresenter.jumpData != null) {
            if (!TextUtils.isEmpty(userMobile)) {
                strJS = String.format(mPresenter.jumpData.getJscode(), userMobile);
            }
            loadUrl(mPresenter.jumpData.getAdJumpLink());
        }
    }

    @Override
    public void getProductJumpInfoFailed() {
        killMyself();
    }

    private void showProductInfo() {
        // Does nothing until jump data has arrived. If the product is not yet loaded, it fetches
        // it with INFO, and getProductDetailSuccess calls this method again.
        if (mPresenter != null && mPresenter.jumpData != null) {
            if (mPresenter.productBean == null) {
                mPresenter.getProductDetail(WebViewPresenter.ProductOption.INFO);
            } else {
                ProductDetailDialogFragment dialogFragment = ProductDetailDialogFragment.getInstance(mPresenter.productBean);
                dialogFragment.show(getFragmentManager(), "web");
            }
        }
    }

    private void doShare() {
        // Same lazy fetch as showProductInfo, using SHARE. For product "Quick" with slogan "Fast",
        // the description is "Quick-Fast", and the share link is the jump link.
        if (mPresenter != null && mPresenter.jumpData != null) {
            if (mPresenter.productBean == null) {
                mPresenter.getProductDetail(WebViewPresenter.ProductOption.SHARE);
            } else {
                ProductsBean.ListBean bean = mPresenter.productBean;
                ShareInfo info = new ShareInfo();
                info.setTitle(MetaDataUtil.getAppMetaDataString(getContext(), "APP_NAME") + "推荐产品");
                info.setTitle_b(MetaDataUtil.getAppMetaDataString(getContext(), "APP_NAME") + "推荐产品：" + bean.getProductName() + "-" + bean.getSlogan());
                info.setDescription(bean.getProductName() + "-" + bean.getSlogan());
                info.setCoverUrl(null);
                info.setUrl(mPresenter.jumpData.getAdJumpLink());

                // Passes this fragment as the refresh listener, so the share dialog can call
                // onRefresh.
                WebShareDialogFragment dialogFragment = WebShareDialogFragment.getInstance(info,this);
                dialogFragment.show(getFragmentManager(),"share");
            }
        }
    }

    private void downloadApk() {
        // 试用模式下提示到应用市场下载
        if (AppSpUtils.getInstance().isTrialMode()) {
            ToastUtils.showShort("您已经注册该产品，请到应用市场下载产品App进行下一步操作");
            return;
        }

        // Needs jump data, productBean (fetched with DOWNLOAD if missing) and the apkUrl that the
        // download listener recorded.
        if (mPresenter != null && mPresenter.jumpData != null) {
            if (mPresenter.productBean == null) {
                mPresenter.getProductDetail(WebViewPresenter.ProductOption.DOWNLOAD);
            } else {

                if(TextUtils.isEmpty(mPresenter.apkUrl)){
                    return;
                }

                // Reports the download, adds a task only if none exists for this product id, then
                // opens DownloadActivity with that id.
                mPresenter.productDownload();

                //增加下载任务
                if(TaskManager.getInstance().getById(Integer.valueOf(mPresenter.productBean.getProductId())) == null){
                    TaskManager.getInstance().addTask(Integer.valueOf(mPresenter.productBean.getProductId()), mPresenter.productBean.getProductName(), mPresenter.apkUrl,mPresenter.productBean.getIconUrl());
                }
                //跳转到下载页面
                Intent it = new Intent();
                it.putExtra("productId", Integer.valueOf(mPresenter.productBean.getProductId()));
                it.setClass(getContext(), DownloadActivity.class);
                startActivity(it);
            }
        }
    }

    @Override
    public void onRefresh(String target) {

        if (mPresenter != null) {
            if (mPresenter.jumpData != null) {
                if (target != null) {
                    if (target.equalsIgnoreCase(mPresenter.jumpData.getAdJumpLink())) {
                        loadUrl(target);
                    }
                }
            }

        }

    }


    @Override
    public void getProductDetailSuccess(WebViewPresenter.ProductOption option) {
        if (mPresenter != null && mPresenter.productBean != null) {
            titleTv.setText(mPresenter.productBean.getProductName());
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Share results go to UMShareAPI first. The same result is then checked for a pending file
        // upload.
        super.onActivityResult(requestCode, resultCode, data);
        //分享事件
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
        //文件上传事件
        if (resultCode != Activity.RESULT_OK) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
            if (mUploadMsgForAndroid5 != null) {
                mUploadMsgForAndroid5.onReceiveValue(null);
                mUploadMsgForAndroid5 = null;
            }
        } else {
            switch (requestCode) {
                case REQUEST_CODE_PICK_IMAGE:
                case REQUEST_CODE_IMAGE_CAPTURE:
                    // Exceptions, such as an empty selection list, are printed and swallowed. The
                    // callback is then left pending.
                    try {
                        // The SDK level decides which callback to use. Only the compressed path of
                        // the first selected item is sent. A missing file is logged and leaves the
                        // callback unanswered.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            if (null != mUploadMsg) {
                                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                                String sourcePath = selectList.get(0).getCompressPath();
                                if (!TextUtils.isEmpty(sourcePath) && new File(sourcePath).exists()) {
                                    Uri imageUri = Uri.fromFile(new File(sourcePath));
                                    mUploadMsg.onReceiveValue(imageUri);
                                    mUploadMsg = null;
                                } else {
                                    Log.e(TAG, "sourcePath empty or not exists.");
                                }
                            }

                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (null != mUploadMsgForAndroid5) {
                                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                                String sourcePath = selectList.get(0).getCompressPath();
                                if (!TextUtils.isEmpty(sourcePath) && new File(sourcePath).exists()) {
                                    Uri imageUri = Uri.fromFile(new File(sourcePath));
                                    mUploadMsgForAndroid5.onReceiveValue(new Uri[]{imageUri});
                                    mUploadMsgForAndroid5 = null;
                                } else {
                                    Log.e(TAG, "sourcePath empty or not exists.");
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Index 0 opens the gallery and any other choice opens the camera. Both results come back
     * through onActivityResult. Dismissing the dialog calls restoreUploadMsg.
     */
    public void showOptions() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.getContext());
        alertDialog.setOnCancelListener(new DialogOnCancelListener());
        alertDialog.setTitle("请选择操作");
        String[] options = new String[2];
        options[0] = "相册";
        options[1] = "拍照";
        alertDialog.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    WebPictureUtil.selectImageFromGallery(getActivity(), REQUEST_CODE_PICK_IMAGE);
                } else {
                    WebPictureUtil.takeImageFromCamera(getActivity(), REQUEST_CODE_IMAGE_CAPTURE);
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Answers the pending callback with null and clears it. The pre-Lollipop one is checked first,
     * and only one of the two is answered.
     */
    private void restoreUploadMsg() {
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        } else if (mUploadMsgForAndroid5 != null) {
            mUploadMsgForAndroid5.onReceiveValue(null);
            mUploadMsgForAndroid5 = null;
        }
    }

    /**
     * Runs when the chooser dialog is cancelled, so the WebView is not left waiting for a file.
     */
    private class DialogOnCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialogInterface) {
            restoreUploadMsg();
        }

    }

    private void fixDirPath() {
        // Creates the image directory, including parents, when it does not exist yet.
        String path = ImageUtil.getDirPath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the WebView from its parent and clears its clients before destroying it, so no
        // later callback reaches this fragment. Nulling the field makes later null checks skip it.
        super.onDestroy();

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
