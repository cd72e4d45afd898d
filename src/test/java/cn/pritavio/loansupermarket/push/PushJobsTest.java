/*
 * Runs the app end to end under Robolectric. Each test logs in through the app's own Retrofit
 * service, opens the home screen, sends a broadcast shaped like a push delivery, and then waits
 * for the activity, page or dialog it should produce. The xg helper builds the feedback broadcast
 * that XGPushBaseReceiver listens for, with the payload as JSON in "custom_content"; the MiPush
 * and Meizu intents are built inline. The last test sends one click before logging in and checks
 * that nothing with a component starts.
 */
package cn.pritavio.loansupermarket.push;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.jess.arms.entity.LocationBean;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import cn.pritavio.loansupermarket.AppTestSupport;
import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.ui.activity.TopicActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.WebViewActivity;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import standin.StandInServer;

import static cn.pritavio.loansupermarket.AppTestSupport.awaitActivity;
import static cn.pritavio.loansupermarket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push notifications reaching the running app through its receivers (XG, Xiaomi, Meizu), against
 * the stand-in: a click opens what the notification names, a shown one brings the product dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * The one number used for every login; the server's SMS code is looked up by this same string.
     */
    private static final String PHONE = "13900004444";
    private Application app;
    private StandInServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Paired with stopServer in tearDown, so each test talks to the server started here.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void aClickedTopicNotificationOpensTheTopic() {
        // Logging in before the home screen starts means the app already holds cached login data
        // when the push arrives.
        login();
        AppTestSupport.startToHome();
        // A CLICKED feedback naming topic 1; the receiver is expected to pass land_id on as the
        // "topicId" extra of TopicActivity.
        app.sendBroadcast(xg(XGPushBaseReceiver.CLICKED, "{\"notify_type\":\"notify_topic\",\"land_id\":\"1\"}"));
        TopicActivity topic = awaitActivity(TopicActivity.class);
        assertEquals("1", topic.getIntent().getStringExtra("topicId"));
        // The title is filled asynchronously from the server's answer for topic 1, so it is polled
        // rather than read once.
        waitUntil("the topic from the server", () -> "新品专区".contentEquals(((TextView) topic.findViewById(R.id.title)).getText()));
    }

    @Test
    public void aClickedXiaomiProductNotificationOpensTheProductPage() {
        login();
        // cacheLocation stores the whole bean, so the cached location is read, given a chosen city
        // code and name, and written back before the home screen starts.
        LocationBean location = com.jess.arms.utils.AppSpUtils.getInstance().getLocation();
        location.setChooseCityCode("110100");
        location.setChooseCity("北京");
        com.jess.arms.utils.AppSpUtils.getInstance().cacheLocation(location);
        AppTestSupport.startToHome();
        // MiPushMessage carries the same notify_type and land_id keys in its extra map instead of
        // a JSON string.
        MiPushMessage message = new MiPushMessage();
        Map<String, String> extra = new HashMap<>();
        extra.put("notify_type", "notify_product");
        extra.put("land_id", "101");
        message.setExtra(extra);
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
        WebViewActivity web = awaitActivity(WebViewActivity.class);
        WebView page = web.findViewById(R.id.webview);
        // The land_id becomes the last path segment, so product 101 must load as the server's base
        // URL plus /h5/product/101.
        waitUntil("the product page", () -> (server.baseUrl() + "/h5/product/101").equals(shadowOf(page).getLastLoadedUrl()));
        // Opening a product also reports a page view; the last /api/v1/product/pv request must
        // carry recommendId 1.
        assertEquals("1", server.lastRequest("/api/v1/product/pv").param("recommendId"));
    }

    @Test
    public void aShownNotificationWithTodaysLoansBringsTheProductDialog() {
        login();
        AppTestSupport.startToHome();
        // SHOWED rather than CLICKED: no page opens, and loanMoney_rate 95 and loanMoney_number 12
        // come back in the dialog's rate and description lines.
        app.sendBroadcast(xg(XGPushBaseReceiver.SHOWED,
                "{\"notify_type\":\"notify_product\",\"land_id\":\"102\",\"loanMoney_rate\":\"95\",\"loanMoney_number\":\"12\"}"));
        // Only the latest dialog that has a tvRate view counts, so another dialog shown first does
        // not end the wait.
        waitUntil("the product dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvRate) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The name is not in the payload; it comes from product 102 on the server.
        assertEquals("零钱花", text(dialog, R.id.tvName));
        assertEquals("今日放款率:95", text(dialog, R.id.tvRate));
        assertEquals("今日已放款12笔，快来申请吧", text(dialog, R.id.tvDescribe));
    }

    /** Nothing opens for a logged-out user, a swiped-away notification or a click without a target. */
    @Test
    public void notificationsWithoutAnOpenableTargetOpenNothing() {
        AppTestSupport.startToHome();
        app.sendBroadcast(xg(XGPushBaseReceiver.CLICKED, "{\"notify_type\":\"notify_topic\",\"land_id\":\"1\"}"));
        // The logged-out click is fully handled before login changes the cached state.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        login();
        // Putting "action" again replaces the 0 that xg sets, giving the swiped-away case.
        app.sendBroadcast(xg(XGPushBaseReceiver.CLICKED, "{\"notify_type\":\"notify_topic\",\"land_id\":\"1\"}").putExtra("action", 2));
        // A Meizu click whose extra has a notify_type but no land_id.
        app.sendBroadcast(new Intent("com.meizu.flyme.push.intent.MESSAGE").setPackage(app.getPackageName())
                .putExtra("method", "notification_clicked").putExtra("extra", "{\"notify_type\":\"notify_topic\"}"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes each intent, so the loop drains them all; any intent
        // with an explicit component fails the test.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNull(started.toString(), started.getComponent()); // the home screen's permission request only
        }
    }

    /**
     * The feedback value picks the event (CLICKED or SHOWED); "action" defaults to 0 and the
     * payload goes in unparsed.
     */
    private Intent xg(int feedback, String customContent) {
        return new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.FEEDBACK, feedback).putExtra("action", 0).putExtra("custom_content", customContent);
    }

    /**
     * blockingFirst makes both calls synchronous, so the login data is cached before this returns,
     * and an error from either call fails the test.
     */
    private void login() {
        AppCommonService service = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(AppCommonService.class);
        // Requesting an SMS first has the server issue the code that smsCodeFor then returns.
        service.sendSms(PHONE, "register").blockingFirst();
        BaseResponse<LoginData> rsp = service.login(PHONE, server.smsCodeFor(PHONE)).blockingFirst();
        AppSpUtils.getInstance().cacheLoginData(rsp.getData());
    }

    /**
     * A missing view or one that is not a TextView fails the test with an exception instead of
     * returning text.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
