package cn.pritavio.loansupermarket.mvp.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jess.arms.entity.LocationBean;
import com.jess.arms.utils.ArmsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.pritavio.loansupermarket.AppTestSupport;
import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.ui.activity.AccurateAdapterActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.AdapterResultActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.ApplyResultActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.LocationManagerActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.ProductDetailActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.TopicActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.WebViewActivity;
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

        tapRow(topic, "闪电借"); // detailJumpType 1: the web page
        WebViewActivity web = awaitActivity(WebViewActivity.class);
        WebView webView = web.findViewById(R.id.webview);
        waitUntil("the product page", () -> (server.baseUrl() + "/h5/product/101").equals(shadowOf(webView).getLastLoadedUrl()));
        assertEquals("闪电借", text(web, R.id.title_tv));
        waitUntil("the page view", () -> server.lastRequest("/api/v1/product/pv") != null);
        assertEquals("1", server.lastRequest("/api/v1/product/pv").param("isToRegPage"));

        web.finish();
        tapRow(topic, "公积金信用贷"); // detailJumpType 2: the native page
        ProductDetailActivity detail = awaitActivity(ProductDetailActivity.class);
        waitUntil("the product from the server", () -> "公积金信用贷".equals(text(detail, R.id.tv_name)));
        assertEquals("按公积金缴存额授信", text(detail, R.id.tvDescribe));
        assertEquals("0", server.lastRequest("/api/v1/product/pv").param("isToRegPage"));
    }

    @Test
    public void applyingWhenNotQualifiedLeadsToTheRecommendations() {
        login();
        chooseCity("110100", "北京");
        saveProfile("1");
        TopicActivity topic = openTopic("1");

        tapRow(topic, "芝麻借"); // needs a higher credit score than the profile's
        ApplyResultActivity result = awaitActivity(ApplyResultActivity.class);
        RecyclerView list = result.findViewById(R.id.xrv);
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
        shadowOf(android.os.Looper.getMainLooper()).idle();
        latestDialogView(R.id.tvAccurate).performClick();
        AccurateAdapterActivity form = awaitActivity(AccurateAdapterActivity.class); // no conditions saved yet
        waitUntil("the saved conditions", () -> server.lastRequest("/api/v2/user/getUserCfg") != null);
        ((EditText) form.findViewById(R.id.etName)).setText("张三");
        ((EditText) form.findViewById(R.id.etIdCard)).setText("11010519900307123X");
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
    }

    @Test
    public void aChosenCityIsSentWithTheNextRequests() {
        login();
        TopicActivity topic = openTopic("3");
        tapRow(topic, "秒到账"); // a logged-in user without a city is asked for one first
        shadowOf(android.os.Looper.getMainLooper()).idle();
        latestDialogView(R.id.btnContinue).performClick();

        LocationManagerActivity picker = awaitActivity(LocationManagerActivity.class);
        RecyclerView cities = picker.findViewById(R.id.recyclerView);
        waitUntil("the cities", () -> findRow(cities, R.id.tv, "杭州") != null);
        findRow(cities, R.id.tv, "杭州").performClick();
        waitUntil("the city saved", () -> picker.isFinishing());
        assertEquals("330100", server.lastRequest("/api/v2/user/saveArea").param("cityCode"));
        assertEquals("330100", server.cityOf(AppSpUtils.getInstance().getLoginData().getUserId()));

        tapRow(topic, "秒到账");
        awaitActivity(WebViewActivity.class);
        assertEquals("330100", server.lastRequest("/api/v2/product/check").header("cityCode"));
        assertEquals("330100", server.lastRequest("/api/v1/product/jump/url").header("cityCode"));
    }

    // ----- helpers

    private void login() {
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
        assertEquals(0, rsp.getCode());
    }

    private static void chooseCity(String code, String name) {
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
        waitUntil("the topic's products", () -> rowNames(list).size() > 1);
        return topic;
    }

    private static void tapRow(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View row = findRow(list, R.id.tv_name, name);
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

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

    private static void tapTag(Activity activity, int layoutId, int position) {
        ((FlowTagLayout) activity.findViewById(layoutId)).getChildAt(position).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View latestDialogView(int id) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || dialog.findViewById(id) == null) {
            throw new AssertionError("no dialog with that view");
        }
        return dialog.findViewById(id);
    }
}
