/*
 * Drives the APK download path end to end under Robolectric against a local server started for
 * each test. In the first test, a product opened from a topic screen hands a download to
 * DownloadActivity. That records a TaskModel in TaskManager, fetches the file, starts an install
 * intent through the app's file provider and leaves a local push reminder. In the second, the
 * download manager reached from the mine tab resumes a stored task and then offers to install it.
 * Each test logs in with an SMS code read back from the server. setUp clears local notifications
 * so reminders from an earlier test are not counted.
 */
package cn.pritavio.loansupermarket.mvp.download;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.jess.arms.entity.LocationBean;
import com.jess.arms.utils.ArmsUtils;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.pritavio.loansupermarket.AppTestSupport;
import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManager;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskModel;
import cn.pritavio.loansupermarket.mvp.ui.activity.DownloadActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.TopicActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.WebViewActivity;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import standin.StandInServer;

import static cn.pritavio.loansupermarket.AppTestSupport.awaitActivity;
import static cn.pritavio.loansupermarket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Downloading a product's APK from its page and managing the downloads, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
    private static final String PHONE = "13900003333";
    /**
     * The APK MIME type. The download listener is called with it, and the install intent must
     * carry it.
     */
    private static final String APK = "application/vnd.android.package-archive";
    private Application app;
    private StandInServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AppTestSupport.startServer();
        XGPushManager.clearLocalNotifications(app);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** The page's APK link runs to a finished task, the installer, and a reminder. */
    @Test
    public void aProductsApkFromItsPageIsStoredDownloadedAndHandedToTheInstaller() throws Exception {
        // another user had a loan from the product today, so the server has a reminder to give
        login("13900003334");
        api(ApiService.class).productRegisterSuccess("101").blockingFirst();
        // Logging in again as PHONE overwrites the cached login, so the rest of the test runs as
        // this user.
        login(PHONE);
        // A chosen city is cached before the topic opens; a logged-in user without one is first
        // asked for a city when tapping a product.
        LocationBean location = com.jess.arms.utils.AppSpUtils.getInstance().getLocation();
        location.setChooseCityCode("110100");
        location.setChooseCity("北京");
        com.jess.arms.utils.AppSpUtils.getInstance().cacheLocation(location);
        AppTestSupport.startToHome();
        TopicActivity topic = (TopicActivity) AppTestSupport.launch(new Intent(app, TopicActivity.class).putExtra("title", "").putExtra("topicId", "3"));
        RecyclerView products = topic.findViewById(R.id.recyclerView);
        // row lays the list out again on every poll, so rows bound after the server's reply
        // arrives are found.
        waitUntil("the topic's products", () -> row(products, "闪电借") != null);
        row(products, "闪电借").performClick();
        WebViewActivity web = awaitActivity(WebViewActivity.class);
        WebView webView = web.findViewById(R.id.webview);
        waitUntil("the product page", () -> shadowOf(webView).getLastLoadedUrl() != null);

        String url = server.baseUrl() + "/download/101.apk";
        // The page's registered DownloadListener is called by hand, as a link click would. It gets
        // an empty user agent and content disposition and a length of 0.
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "", "", APK, 0);
        DownloadActivity page = awaitActivity(DownloadActivity.class);
        // The task is kept under id 101, the same number as the product in the APK address. It
        // must hold the product's name and the exact URL.
        waitUntil("the finished download", () -> TaskManager.getInstance().isDownloaded(101));
        TaskModel task = TaskManager.getInstance().getById(101);
        assertEquals("闪电借", task.getProductName());
        assertEquals(url, task.getApkUrl());
        // The install intent must point at a content URI from the app's provider authority, and
        // that URI's path must end with the stored file's name.
        Intent install = awaitStarted();
        assertEquals(APK, install.getType());
        assertEquals("cn.pritavio.loansupermarket.provider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith(new java.io.File(task.getStorePath()).getName()));
        waitUntil("the product shown", () -> "闪电借".contentEquals(((TextView) page.findViewById(R.id.nameTv)).getText()));
        // The server counts downloads per product, so a count of 1 means the download was reported
        // exactly once.
        assertEquals(1, server.count("download", "101"));

        List<XGLocalMessage> reminders = XGPushManager.getLocalNotifications();
        waitUntil("the reminder", () -> !reminders.isEmpty());
        // The last entry is the most recently added reminder, which is the one for this product.
        XGLocalMessage reminder = reminders.get(reminders.size() - 1);
        assertEquals("贷款超市", reminder.getTitle());
        assertEquals(1, reminder.getAction_type());
        // The custom content is JSON naming the notify type and the product to land on, here 101.
        JSONObject custom = new JSONObject(reminder.getCustomContent());
        assertEquals("notify_product", custom.optString("notify_type"));
        assertEquals("101", custom.optString("land_id"));
    }

    /** From the mine tab, a stored task that is not running is resumed, then installed. */
    @Test
    public void downloadManagerResumesATaskAndInstallsIt() {
        login(PHONE);
        String url = server.baseUrl() + "/download/102.apk";
        // The task is written straight into the database with no download started, so the manager
        // finds it stored but not running. Its path is the library's default for the URL.
        TaskModel task = new TaskModel();
        task.setTaskId(102);
        task.setProductName("零钱花");
        task.setApkUrl(url);
        task.setStorePath(FileDownloadUtils.getDefaultSaveFilePath(url));
        task.setTime(System.currentTimeMillis());
        TaskManager.getInstance().getDbController().addTask(task);
        Activity home = AppTestSupport.startToHome();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // The mine tab is the last tab.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        waitUntil("the mine tab", () -> home.findViewById(R.id.item_download_manager) != null);
        home.findViewById(R.id.item_download_manager).performClick();

        DownloadManagerActivity manager = awaitActivity(DownloadManagerActivity.class);
        ListView list = manager.findViewById(R.id.listView);
        // populateItems makes the ListView create its rows, so getChildAt returns views without a
        // real layout pass.
        shadowOf(list).populateItems();
        assertEquals(1, list.getCount());
        assertEquals("零钱花", ((TextView) list.getChildAt(0).findViewById(R.id.nameTv)).getText().toString());
        // A stored task that has not been downloaded shows this label on its row.
        assertEquals("下载", ((TextView) list.getChildAt(0).findViewById(R.id.subTitleTv)).getText().toString());
        list.getChildAt(0).findViewById(R.id.statusBt).performClick();

        // The status is read from the adapter's item, repopulated on each poll, rather than from
        // the row view.
        waitUntil("the row offers install", () -> {
            shadowOf(list).populateItems();
            return ((ItemModel) list.getAdapter().getItem(0)).getStatus() == ItemModel.DownloadStatus.needInstall;
        });
        assertTrue(ApkUtils.exist(task.getStorePath()));
        awaitStarted(); // the home screen hands a finished download to the installer at once
        list.getChildAt(0).findViewById(R.id.statusBt).performClick();
        Intent install = awaitStarted();
        assertEquals(APK, install.getType());
    }

    /**
     * Takes intents off the started-activity queue until an ACTION_VIEW one comes out; any other
     * intents taken on the way are dropped. The one-slot array lets the lambda hand the match
     * back.
     */
    private Intent awaitStarted() {
        Intent[] started = new Intent[1];
        waitUntil("the installer", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(started[0].getAction()));
        return started[0];
    }

    /**
     * Logs in through the app's own Retrofit services: it asks for an SMS code, reads that code
     * from the server, and caches the returned LoginData so screens see a logged-in user.
     * blockingFirst makes each call finish before the next.
     */
    private void login(String phone) {
        AppCommonService service = api(AppCommonService.class);
        service.sendSms(phone, "register").blockingFirst();
        BaseResponse<LoginData> rsp = service.login(phone, server.smsCodeFor(phone)).blockingFirst();
        AppSpUtils.getInstance().cacheLoginData(rsp.getData());
    }

    private <T> T api(Class<T> service) {
        // Services come from the app's component, so calls go wherever the app's repository
        // manager points them.
        return ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(service);
    }

    /** The row showing this name, with the list laid out tall enough to hold every row. */
    private static View row(RecyclerView list, String name) {
        // An exact width of 1080 and a height of up to 20000 let the RecyclerView bind rows past
        // one screen. A row matches on its tv_name text, and null means no row matched yet.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View label = list.getChildAt(i).findViewById(R.id.tv_name);
            if (label instanceof TextView && name.contentEquals(((TextView) label).getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
