/*
 * Walks the product flows under Robolectric, with a fresh local server for each test. Tapping a
 * product opens WebViewActivity or ProductDetailActivity, chosen by the product's detailJumpType.
 * Other tests cover the eligibility and offline checks that lead to recommendation screens, the
 * precise-matching form and its paged results, home channels, the city picker, and the web page's
 * sheets, sharing and file chooser. State is set up directly (login through the API, a cached
 * city, a saved profile) before acting through views. WebView callbacks are invoked by hand and
 * page URLs fetched over HTTP. The helpers lay RecyclerViews out at a fixed tall size so rows past
 * one screen are bound and can be found by text.
 */
package cn.pritavio.loansupermarket.mvp.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.entity.LocationBean;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import cn.pritavio.loansupermarket.AppTestSupport;
import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.ui.activity.AccurateAdapterActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.AdapterResultActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.ApplyResultActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.LocationManagerActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.ProductDetailActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.TopicActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.UnEnableRecommendListActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.WebViewActivity;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.PreciseMatchingFragment;
import cn.pritavio.loansupermarket.mvp.view.taglayou.FlowTagLayout;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import standin.StandInServer;

import static cn.pritavio.loansupermarket.AppTestSupport.awaitActivity;
import static cn.pritavio.loansupermarket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Products: a topic's product opened in the web view or the native detail, eligibility before
 * applying, precise matching and the city picker, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    private static final String PHONE = "13900001111";
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void aProductTapOpensTheWebViewOrTheNativeDetailAsItsJumpTypeSays() {
        login();
        chooseCity("110100", "北京");
        TopicActivity topic = openTopic("1");
        assertEquals("新品专区", text(topic, R.id.title));
        // findRow lays the list out itself, so the row is found even though openTopic only waited
        // for the names.
        View row = findRow(topic.findViewById(R.id.recyclerView), R.id.tv_name, "闪电借");
        assertEquals("日利率0.05%", ((TextView) row.findViewById(R.id.rateLabel)).getText().toString());

        tapRow(topic, "闪电借"); // detailJumpType 1: the web page
        WebViewActivity web = awaitActivity(WebViewActivity.class);
        WebView webView = web.findViewById(R.id.webview);
        // The page address is the server's /h5/product/ followed by the product id, here 101.
        waitUntil("the product page", () -> (server.baseUrl() + "/h5/product/101").equals(shadowOf(webView).getLastLoadedUrl()));
        assertEquals("闪电借", text(web, R.id.title_tv));
        // the web view renders nothing here: the address it was given answers with the product's page
        String page = fetch(shadowOf(webView).getLastLoadedUrl());
        // The page must carry the product name as a heading and link to its registration request
        // at /h5/reg/101/req.
        assertTrue(page, page.contains("<h1>闪电借</h1>") && page.contains("/h5/reg/101/req"));
        // The registration request page links on to its result page.
        assertTrue(fetch(server.baseUrl() + "/h5/reg/101/req").contains("/h5/reg/101/res"));
        waitUntil("the page view", () -> server.lastRequest("/api/v1/product/pv") != null);
        // The page-view report sends isToRegPage 1 for a product opened on its web page.
        assertEquals("1", server.lastRequest("/api/v1/product/pv").param("isToRegPage"));
        // once the page has loaded, the product's script fills in the user's mobile
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        // After onPageFinished, the app loads a javascript: URL, and the user's phone appears
        // quoted inside it.
        waitUntil("the script", () -> shadowOf(webView).getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("'" + PHONE + "'"));

        // The web screen is finished so the next tap is awaited as a new activity over the topic.
        web.finish();
        tapRow(topic, "公积金信用贷"); // detailJumpType 2: the native page
        ProductDetailActivity detail = awaitActivity(ProductDetailActivity.class);
        waitUntil("the product from the server", () -> "公积金信用贷".equals(text(detail, R.id.tv_name)));
        assertEquals("按公积金缴存额授信", text(detail, R.id.tvDescribe));
        assertEquals("月利率0.65%", text(detail, R.id.tvRate));
        // The page view for the native detail sends isToRegPage 0.
        assertEquals("0", server.lastRequest("/api/v1/product/pv").param("isToRegPage"));

        detail.findViewById(R.id.btnApply).performClick(); // applying goes on in the product's web page
        WebViewActivity apply = awaitActivity(WebViewActivity.class);
        // Applying opens the web page of product 125.
        waitUntil("the product page", () -> (server.baseUrl() + "/h5/product/125").equals(
                shadowOf((WebView) apply.findViewById(R.id.webview)).getLastLoadedUrl()));
    }

    @Test
    public void applyingWhenNotQualifiedLeadsToTheRecommendations() {
        login();
        chooseCity("110100", "北京");
        // A profile is saved with isZmCredit 1, which is below what the product tapped next
        // requires.
        saveProfile("1");
        TopicActivity topic = openTopic("1");

        tapRow(topic, "芝麻借"); // needs a higher credit score than the profile's
        ApplyResultActivity result = awaitActivity(ApplyResultActivity.class);
        RecyclerView list = result.findViewById(R.id.xrv);
        // The recommendations leave out the tapped product and name it in the tips text. The
        // matching request carried its id, 115.
        waitUntil("the recommendations", () -> rowNames(list).contains("闪电借"));
        assertFalse(rowNames(list).contains("芝麻借"));
        assertTrue(text(result, R.id.tvTips).contains("芝麻借"));
        assertEquals("115", server.lastRequest("/api/v2/user/preciseMatching").param("productId"));
    }

    @Test
    public void preciseMatchingWithFilledConditionsListsTheMatchedProducts() {
        login();
        chooseCity("310100", "上海");
        TopicActivity topic = openTopic("1");
        tapRow(topic, "闪电借");
        WebViewActivity web = awaitActivity(WebViewActivity.class);
        waitUntil("the product page", () -> shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl() != null);

        web.onBackPressed(); // leaving before registering offers precise matching instead
        // Runs the main looper so the dialog shown on back exists before it is looked up.
        idle();
        latestDialogView(R.id.tvAccurate).performClick();
        AccurateAdapterActivity form = awaitActivity(AccurateAdapterActivity.class); // no conditions saved yet
        // Waits until the form has asked for saved conditions, so the fields are filled after that
        // load.
        waitUntil("the saved conditions", () -> server.lastRequest("/api/v2/user/getUserCfg") != null);
        ((EditText) form.findViewById(R.id.etName)).setText("张三");
        ((EditText) form.findViewById(R.id.etIdCard)).setText("11010519900307123X");
        // tapTag clicks a zero-based position in each FlowTagLayout. The value sent is the
        // position plus one: position 3 in the credit row here goes out as isZmCredit 4, and
        // position 1 in the next test goes out as 2.
        tapTag(form, R.id.ftlZmCredit, 3);
        tapTag(form, R.id.ftlLocalSecurity, 1);
        tapTag(form, R.id.ftlPublicFund, 1);
        tapTag(form, R.id.ftlMobileRealId, 2);
        tapTag(form, R.id.ftlCreditCard, 0);
        form.findViewById(R.id.btnSave).performClick();

        AdapterResultActivity result = awaitActivity(AdapterResultActivity.class);
        RecyclerView list = result.findViewById(R.id.xrv);
        waitUntil("the matched products", () -> !rowNames(list).isEmpty());
        List<String> names = rowNames(list);
        assertTrue(names.contains("安心借")); // needs local social security, as given
        assertFalse(names.contains("乐享分期")); // needs a credit card
        // all online products serving Shanghai but the two that need a credit card
        assertEquals("根据您的资料，为您匹配到21款产品", text(result, R.id.tvTips));
        assertEquals("4", server.lastRequest("/api/v2/user/saveEditsUserCfg").param("isZmCredit"));
        waitUntil("the form closed", form::isFinishing);

        // paging: a refresh starts over, so the load-more after it asks for page 2 again
        int rows = list.getAdapter().getItemCount();
        list.smoothScrollToPosition(rows - 1);
        // Scrolling to the last row loads page 2, which adds 10 rows.
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == rows + 10);
        list.scrollToPosition(0); // back at the top, where pulling refreshes
        ((XRecyclerView) list).refresh();
        // The refresh replaces the rows with the first page, so the count returns to rows.
        waitUntil("the refreshed first page", () -> list.getAdapter().getItemCount() == rows);
        list.smoothScrollToPosition(rows - 1);
        waitUntil("page 2 after the refresh", () -> list.getAdapter().getItemCount() == rows + 10);
        // Had the refresh kept the old page number, this request would have asked for 3.
        assertEquals("2", server.lastRequest("/api/v2/user/preciseMatching").param("pageNum"));
    }

    @Test
    public void aProductThatMatchesOnConditionsAsksForThemFirstThenOpens() {
        login();
        chooseCity("110100", "北京");
        tapRow(openTopic("1"), "芝麻借"); // matched on the user's conditions, none saved yet
        AccurateAdapterActivity form = awaitActivity(AccurateAdapterActivity.class);
        ((EditText) form.findViewById(R.id.etName)).setText("王五");
        ((EditText) form.findViewById(R.id.etIdCard)).setText("110105199003071234");
        int[] answers = {1, 0, 0, 0, 0}; // 600-650 credit score meets its rule
        // The rows and answers arrays pair up by index.
        int[] rows = {R.id.ftlZmCredit, R.id.ftlLocalSecurity, R.id.ftlPublicFund, R.id.ftlMobileRealId, R.id.ftlCreditCard};
        for (int i = 0; i < rows.length; i++) {
            tapTag(form, rows[i], answers[i]);
        }
        form.findViewById(R.id.btnSave).performClick();
        WebViewActivity web = awaitActivity(WebViewActivity.class);
        waitUntil("the product page", () -> (server.baseUrl() + "/h5/product/115").equals(
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl()));
        // Position 1 in the credit row goes out as 2.
        assertEquals("2", server.lastRequest("/api/v2/user/saveEditsUserCfg").param("isZmCredit"));
    }

    @Test
    public void homeChannelsOpenTheirTargetsAndTheChosenCityShowsThere() {
        login();
        chooseCity("110100", "北京");
        Activity home = AppTestSupport.startToHome();
        RecyclerView channels = home.findViewById(R.id.rvGrid);
        // Waits until the grid has bound its channels.
        waitUntil("the channels", () -> findRow(channels, R.id.textView, "借款攻略") != null);

        findRow(channels, R.id.textView, "新品专区").performClick(); // 101: a topic
        TopicActivity topic = awaitActivity(TopicActivity.class);
        assertEquals("1", topic.getIntent().getStringExtra("topicId"));
        topic.finish();
        findRow(channels, R.id.textView, "借款攻略").performClick(); // 1: a web address
        WebViewActivity guide = awaitActivity(WebViewActivity.class);
        waitUntil("the guide", () -> (server.baseUrl() + "/h5/page/guide").equals(shadowOf((WebView) guide.findViewById(R.id.webview)).getLastLoadedUrl()));
        guide.finish();
        findRow(channels, R.id.textView, "极速放款").performClick(); // 102: the product, from the server
        WebViewActivity product = awaitActivity(WebViewActivity.class);
        waitUntil("the product page", () -> (server.baseUrl() + "/h5/product/108").equals(shadowOf((WebView) product.findViewById(R.id.webview)).getLastLoadedUrl()));
        product.finish();
        findRow(channels, R.id.textView, "全部产品").performClick(); // 200 ProductList: the list tab
        ViewPager pages = home.findViewById(R.id.view_pager);
        waitUntil("the list tab", () -> pages.getCurrentItem() == 1); // after the recommend tab

        home.findViewById(R.id.tvLocation).performClick();
        LocationManagerActivity picker = awaitActivity(LocationManagerActivity.class);
        RecyclerView cities = picker.findViewById(R.id.recyclerView);
        waitUntil("the cities", () -> findRow(cities, R.id.tv, "成都") != null);
        findRow(cities, R.id.tv, "成都").performClick();
        // The home screen's location text changes to the city picked.
        waitUntil("the home's city", () -> "成都".equals(text(home, R.id.tvLocation)));
    }

    @Test
    public void aChosenCityIsSentWithTheNextRequests() {
        login();
        TopicActivity topic = openTopic("3");
        tapRow(topic, "秒到账"); // a logged-in user without a city is asked for one first
        idle();
        // The dialog's continue button opens the city picker.
        latestDialogView(R.id.btnContinue).performClick();

        LocationManagerActivity picker = awaitActivity(LocationManagerActivity.class);
        RecyclerView cities = picker.findViewById(R.id.recyclerView);
        waitUntil("the cities", () -> findRow(cities, R.id.tv, "杭州") != null);
        findRow(cities, R.id.tv, "杭州").performClick();
        waitUntil("the city saved", () -> picker.isFinishing());
        // The chosen city's code goes to the server, which stores it for the user.
        assertEquals("330100", server.lastRequest("/api/v2/user/saveArea").param("cityCode"));
        assertEquals("330100", server.cityOf(AppSpUtils.getInstance().getLoginData().getUserId()));

        tapRow(topic, "秒到账");
        awaitActivity(WebViewActivity.class);
        // Once a city is chosen, both the check request and the jump-URL request carry its code in
        // a cityCode header.
        assertEquals("330100", server.lastRequest("/api/v2/product/check").header("cityCode"));
        assertEquals("330100", server.lastRequest("/api/v1/product/jump/url").header("cityCode"));
    }

    @Test
    public void theWebPageReportsRegisteringAndApplyingAndAnAppliedProductLeadsToSimilarOnes() {
        login();
        chooseCity("110100", "北京");
        TopicActivity topic = openTopic("3");
        tapRow(topic, "零钱花");
        WebViewActivity web = awaitActivity(WebViewActivity.class);
        WebView webView = web.findViewById(R.id.webview);
        waitUntil("the product page", () -> shadowOf(webView).getLastLoadedUrl() != null);
        // the page's form steps load the registration and its result
        String reg = server.baseUrl() + "/h5/reg/102";
        // Both URLs go through the client's request interception, as the page's own loads would.
        // The test expects the registration and success reports to follow.
        shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, reg + "/req?mobile=" + PHONE);
        shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, reg + "/res?code=1");
        waitUntil("the application reported", () -> server.lastRequest("/api/v1/product/register/success") != null);
        assertEquals("102", server.lastRequest("/api/v1/product/register").param("productId"));
        // The server counts one application for product 102.
        assertEquals(1, server.count("apply", "102"));

        web.onBackPressed(); // registered: only a plain confirmation to leave
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(web.isFinishing());
        // Tapping the applied product again leads to similar products instead of its page.
        tapRow(topic, "零钱花");
        UnEnableRecommendListActivity similar = awaitActivity(UnEnableRecommendListActivity.class);
        RecyclerView list = similar.findViewById(R.id.xrv);
        waitUntil("the similar products", () -> !rowNames(list).isEmpty());
        assertTrue(text(similar, R.id.tvTips).startsWith("你已经申请过该产品"));
        assertFalse(rowNames(list).contains("零钱花"));
        assertEquals("102", server.lastRequest("/api/v2/product/similar/list").param("productId"));
    }

    @Test
    public void anOfflineOrNotYetOpenProductIsNotOpened() {
        login();
        chooseCity("110100", "北京");
        TopicActivity topic = openTopic("1");
        tapRow(topic, "新客专享贷"); // opens in three days
        // Waits for an AlertDialog that is showing, not just any dialog.
        waitUntil("the time-limit notice", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && d.isShowing();
        });
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notice.findViewById(android.R.id.message)).getText().toString().endsWith("开放申请"));
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the notice starts no screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Product 124 is built locally (Gson accepts the unquoted keys) and passed straight to
        // ActivityJumper. That must treat it as offline and open the similar list with
        // DISPATCH_STATUS as the intent type.
        ProductsBean.ListBean offline = new Gson().fromJson(
                "{productId:'124',productName:'老字号借款',detailJumpType:1}", ProductsBean.ListBean.class);
        ActivityJumper.productJump(topic, offline, ActivityJumper.PV_ID_PRODUCT_LIST_TOPIC);
        UnEnableRecommendListActivity similar = awaitActivity(UnEnableRecommendListActivity.class);
        assertTrue(text(similar, R.id.tvTips).startsWith("该产品已下线"));
        assertEquals(PreciseMatchingFragment.DISPATCH_STATUS, similar.getIntent().getType());
    }

    @Test
    public void theWebPageShowsTheProductSheetSharesItsLinkAndTakesAPictureFromThePicker() throws Exception {
        login();
        chooseCity("110100", "北京");
        tapRow(openTopic("3"), "闪电借");
        WebViewActivity web = awaitActivity(WebViewActivity.class);
        WebView webView = web.findViewById(R.id.webview);
        waitUntil("the product page", () -> shadowOf(webView).getLastLoadedUrl() != null);

        // The info button shows a DialogFragment tagged web, holding the product's name; it is
        // dismissed before the share sheet is looked up.
        web.findViewById(R.id.info_btn).performClick();
        waitUntil("the product sheet", () -> web.getSupportFragmentManager().findFragmentByTag("web") != null);
        idle();
        View sheet = web.getSupportFragmentManager().findFragmentByTag("web").getView();
        assertEquals("闪电借", ((TextView) sheet.findViewById(R.id.nameTv)).getText().toString());
        ((DialogFragment) web.getSupportFragmentManager().findFragmentByTag("web")).dismiss();

        web.findViewById(R.id.share_btn).performClick();
        waitUntil("the share sheet", () -> web.getSupportFragmentManager().findFragmentByTag("share") != null);
        idle();
        // Copy link puts the product page's address on the clipboard.
        web.getSupportFragmentManager().findFragmentByTag("share").getView().findViewById(R.id.copyLinkBt).performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.baseUrl() + "/h5/product/101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        idle();
        // The share sheet is opened a second time for the WeChat button.
        web.findViewById(R.id.share_btn).performClick();
        idle();
        web.getSupportFragmentManager().findFragmentByTag("share").getView().findViewById(R.id.wechatBt).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The shared text holds the product's slogan and ends with its page address.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("闪电借-最快5分钟到账") && shared.endsWith("/h5/product/101"));

        // the page's file input asks for a picture; the user picks one in the device's gallery
        List<Uri[]> chosen = new ArrayList<>();
        // The list's add method serves as the ValueCallback, so each answer the chooser gives is
        // collected; the file chooser params are null.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, chosen::add, null);
        idle();
        Dialog options = ShadowDialog.getLatestDialog();
        ((AlertDialog) options).getListView().performItemClick(null, 0, 0);
        PictureSelectorActivity picker = awaitActivity(PictureSelectorActivity.class);
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File photo = new File(web.getCacheDir(), "photo.png");
        // These bytes are written as the photo chosen in the gallery.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil("the picture copied", picker::isFinishing);
        // The web screen's own request to the picker is answered with the picker's result, as the
        // system would.
        Intent request = shadowOf(web).getNextStartedActivityForResult().intent;
        shadowOf(web).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(1, chosen.size());
        // The chooser gets one URI, pointing to a copy of the photo with the same length.
        File upload = new File(chosen.get(0)[0].getPath());
        assertTrue(upload.exists());
        assertEquals(photo.length(), upload.length());
    }

    @Test
    public void trialModeShowsThePartnerPageAndNoDownload() {
        login();
        chooseCity("110100", "北京");
        // Trial mode is switched on before the tap.
        AppSpUtils.getInstance().putTrailMode(true);
        tapRow(openTopic("3"), "秒到账");
        WebViewActivity web = awaitActivity(WebViewActivity.class);
        WebView webView = web.findViewById(R.id.webview);
        waitUntil("a page", () -> shadowOf(webView).getLastLoadedUrl() != null);
        // In trial mode the page comes from the partner's registration address, not from the
        // server.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("http://m.lender.example/borrowerReg.html?"));
        shadowOf(webView).getDownloadListener().onDownloadStart(server.baseUrl() + "/download/108.apk", "", "", "application/vnd.android.package-archive", 0);
        idle();
        // A download started there is refused with a toast and never reported to the server.
        assertEquals("您已经注册该产品，请到应用市场下载产品App进行下一步操作", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.lastRequest("/api/v1/product/download"));
    }

    // ----- helpers

    private void login() {
        // Logs in as PHONE through the app's own services and caches the returned LoginData.
        Application app = RuntimeEnvironment.getApplication();
        AppCommonService service = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(AppCommonService.class);
        service.sendSms(PHONE, "register").blockingFirst();
        BaseResponse<LoginData> rsp = service.login(PHONE, server.smsCodeFor(PHONE)).blockingFirst();
        AppSpUtils.getInstance().cacheLoginData(rsp.getData());
    }

    /** The profile answers the matching rules read; isZmCredit as given, the others the least. */
    private void saveProfile(String zmCredit) {
        JsonObject body = new JsonObject();
        body.addProperty("userId", AppSpUtils.getInstance().getLoginData().getUserId());
        body.addProperty("userName", "李四");
        body.addProperty("userIdCard", "110105199003071234");
        body.addProperty("isZmCredit", zmCredit);
        body.addProperty("isLocalSecurity", "0");
        body.addProperty("isPublicFund", "0");
        body.addProperty("isMobilereRealId", "1");
        body.addProperty("isCreditCard", "0");
        BaseResponse rsp = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(ApiService.class).saveEditsUserCfg(body).blockingFirst();
        // Code 0 is success; any other code fails the test here.
        assertEquals(0, rsp.getCode());
    }

    private static void chooseCity(String code, String name) {
        // Edits the location cached by the framework's AppSpUtils (not the app's), so screens read
        // the chosen city without the picker.
        LocationBean location = com.jess.arms.utils.AppSpUtils.getInstance().getLocation();
        location.setChooseCityCode(code);
        location.setChooseCity(name);
        com.jess.arms.utils.AppSpUtils.getInstance().cacheLocation(location);
    }

    /** The topic screen as a topic channel or banner opens it. */
    private static TopicActivity openTopic(String topicId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class)
                .putExtra("title", "").putExtra("topicId", topicId);
        TopicActivity topic = (TopicActivity) AppTestSupport.launch(intent);
        RecyclerView list = topic.findViewById(R.id.recyclerView);
        // More than one name means the list has loaded past a single row.
        waitUntil("the topic's products", () -> rowNames(list).size() > 1);
        return topic;
    }

    private static void tapRow(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View row = findRow(list, R.id.tv_name, name);
        // A missing row fails with the names that were seen, to show what the list held.
        if (row == null) {
            throw new AssertionError(name + " not in " + rowNames(list));
        }
        row.performClick();
    }

    private static View findRow(RecyclerView list, int id, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            View label = child.findViewById(id);
            if (label instanceof TextView && text.contentEquals(((TextView) label).getText())) {
                return child;
            }
        }
        return null;
    }

    /** Lays the list out tall enough to hold every row, as scrolling through it would. */
    private static void layOut(RecyclerView list) {
        // An exact width of 1080 and a height of up to 20000 let the RecyclerView bind rows past
        // one screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /**
     * Collects the tv_name text of every bound row; rows without that view are skipped.
     */
    private static List<String> rowNames(RecyclerView list) {
        layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View label = list.getChildAt(i).findViewById(R.id.tv_name);
            if (label instanceof TextView) {
                names.add(((TextView) label).getText().toString());
            }
        }
        return names;
    }

    /**
     * Clicks the tag at a zero-based position in the FlowTagLayout with the given id.
     */
    private static void tapTag(Activity activity, int layoutId, int position) {
        ((FlowTagLayout) activity.findViewById(layoutId)).getChildAt(position).performClick();
    }

    private static void idle() {
        // Runs every task queued on the main looper, such as a dialog shown from a posted action.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String fetch(String url) {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter makes next read the whole stream as one token; an empty body would
            // throw NoSuchElementException.
            return in.useDelimiter("\\A").next();
        } catch (IOException e) {
            // IO failures become assertion failures that name the URL.
            throw new AssertionError(url, e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View latestDialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails when there is no dialog, or when the latest one lacks the view, rather than
        // returning null.
        if (dialog == null || dialog.findViewById(id) == null) {
            throw new AssertionError("no dialog with that view");
        }
        return dialog.findViewById(id);
    }
}
