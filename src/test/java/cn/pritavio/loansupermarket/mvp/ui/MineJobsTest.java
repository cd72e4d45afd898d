/*
 * Exercises the mine tab and the screens it opens under Robolectric, with a fresh local server for
 * each test. Most tests log in through the real API, open the home screen on its last tab and
 * click through to a screen. They then check both the views and what the server recorded. Results
 * from finished screens are passed back by hand with returnResult. openMine stores the home
 * activity in the home field that mine, openProfile and the tests read, so it must run before
 * them.
 */
package cn.pritavio.loansupermarket.mvp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.pritavio.loansupermarket.AppTestSupport;
import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.mvp.ui.activity.AboutAsActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.ApplyHistoryActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.CooperationActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.DevelopDebugActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.MsgActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.PreHomeListActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.ProductHistoryActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.TopicActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.UserInfoActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.UserNickNameActivity;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import standin.StandInServer;

import static cn.pritavio.loansupermarket.AppTestSupport.awaitActivity;
import static cn.pritavio.loansupermarket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab and the screens it opens (profile, nickname, avatar, messages, logout, about and the
 * developer screen), against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private static final String PHONE = "13900002222";
    private StandInServer server;
    /**
     * Set by openMine and null until then.
     */
    private Activity home;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void aSavedNicknameShowsOnTheMineTab() {
        login();
        openMine();
        UserInfoActivity info = openProfile();
        info.findViewById(R.id.item_nick_name).performClick();
        UserNickNameActivity nick = awaitActivity(UserNickNameActivity.class);
        EditText name = nick.findViewById(R.id.et_nick_name);
        name.setText("小明");
        name.append("\uD83D\uDE00"); // an emoji typed after the name is taken out again
        // The emoji typed after the name is removed, leaving only the two characters of the name.
        assertEquals("小明", name.getText().toString());
        nick.findViewById(R.id.tv_save).performClick();
        // The test treats the screen finishing as the end of the save, then checks the name the
        // server stored for this user.
        waitUntil("the name saved", nick::isFinishing);
        assertEquals("小明", server.nickNameOf(userId()));

        // Results go back in order: the nickname screen to the profile, then the profile to home.
        // Each step refreshes the screen that receives it.
        returnResult(info, nick);
        assertEquals("小明", text(info.findViewById(R.id.item_nick_name), R.id.tv_value));
        info.finish();
        returnResult(home, info);
        assertEquals("小明", text(mine(), R.id.tv_name));
    }

    @Test
    public void aBlankNicknameIsRefusedWithoutARequest() {
        login();
        // The screen is launched directly; a name of only spaces must be refused before any
        // request is made.
        Activity nick = AppTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), UserNickNameActivity.class));
        ((EditText) nick.findViewById(R.id.et_nick_name)).setText("   ");
        nick.findViewById(R.id.tv_save).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("昵称不能为空！", ShadowToast.getTextOfLatestToast());
        // No request to the change endpoint was logged.
        assertNull(server.lastRequest("/user/changeBasic"));
        // The screen stays open so the name can be corrected.
        assertFalse(nick.isFinishing());
    }

    @Test
    public void anUploadedAvatarIsStoredByTheServer() throws IOException {
        login();
        openMine();
        UserInfoActivity info = openProfile();
        info.findViewById(R.id.ll_head).performClick();
        // The picker is awaited by its class name string.
        Activity picker = awaitActivity("com.luck.picture.lib.PictureSelectorActivity");
        // the device's gallery answers the picker with the user's picture
        Intent gallery = null;
        ShadowActivity.IntentForResult started;
        // Takes every activity the picker started for a result and keeps the last GET_CONTENT one
        // as the request to answer. gallery stays null if no such request was started.
        while ((started = shadowOf(picker).getNextStartedActivityForResult()) != null) {
            if (Intent.ACTION_GET_CONTENT.equals(started.intent.getAction())) {
                gallery = started.intent;
            }
        }
        // These bytes are written to the cache dir as the picked picture, and the server must
        // later hold exactly these bytes.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n', 1, 2, 3};
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(png);
        }
        // Answering with the same request intent and a file URI lets the picker match the result
        // to its request.
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil("the picker's answer", picker::isFinishing);
        // The picker's result goes to the profile screen, which starts the upload.
        returnResult(info, picker);

        waitUntil("the upload", () -> server.avatarOf(userId()) != null);
        assertArrayEquals(png, server.avatarOf(userId()));
        // String.valueOf keeps the poll from failing while getHeadUrls is still null. The cached
        // login data must end up with an address under the server's avatar files.
        waitUntil("the new avatar address", () -> String.valueOf(AppSpUtils.getInstance().getLoginData().getHeadUrls())
                .startsWith(server.baseUrl() + "/files/avatar/"));
    }

    @Test
    public void messagesListAndOpenTheirTarget() {
        login();
        openMine();
        home.findViewById(R.id.item_msg).performClick();
        MsgActivity msg = awaitActivity(MsgActivity.class);
        RecyclerView list = msg.findViewById(R.id.xrv);
        // Message rows are found by their tvTitle text.
        waitUntil("the messages", () -> row(list, "大额专区上新") != null);
        assertTrue(row(list, "欢迎加入") != null && row(list, "新品上线：新客专享贷") != null);

        row(list, "大额专区上新").performClick();
        TopicActivity topic = awaitActivity(TopicActivity.class);
        // This message opens the topic with id 2.
        assertEquals("2", topic.getIntent().getStringExtra("topicId"));
        waitUntil("the message marked read", () -> server.lastRequest("/user/read") != null);
        // The pushLogId the app sent is used to check that the server marked that message read
        // exactly once.
        assertEquals(1, server.count("read", server.lastRequest("/user/read").param("pushLogId")));
    }

    @Test
    public void theHistoriesListTheProductsTheUserViewedAndAppliedFor() {
        login();
        ApiService api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(ApiService.class);
        // Product 101 is viewed and product 102 is reported as applied, both straight through the
        // API. Each history should then list only its own product.
        api.productPreView("101", userId(), "3", "1").blockingFirst();
        api.productRegisterSuccess("102").blockingFirst();
        openMine();
        home.findViewById(R.id.item_browserecords).performClick();
        ProductHistoryActivity viewed = awaitActivity(ProductHistoryActivity.class);
        RecyclerView viewedList = viewed.findViewById(R.id.xrv);
        waitUntil("the viewed product", () -> row(viewedList, R.id.tv_name, "闪电借") != null);
        assertNull(row(viewedList, R.id.tv_name, "零钱花"));
        viewed.finish();

        home.findViewById(R.id.item_apply_history).performClick();
        ApplyHistoryActivity applied = awaitActivity(ApplyHistoryActivity.class);
        RecyclerView appliedList = applied.findViewById(R.id.xrv);
        waitUntil("the applied product", () -> row(appliedList, R.id.tv_name, "零钱花") != null);
        assertNull(row(appliedList, R.id.tv_name, "闪电借"));
    }

    @Test
    public void aCooperationContactIsShownAndCopied() {
        openMine();
        home.findViewById(R.id.item_coo).performClick();
        CooperationActivity coo = awaitActivity(CooperationActivity.class);
        // Polls until the server's contacts have filled the rows.
        waitUntil("the contacts", () -> text(coo.findViewById(R.id.item_drainage), R.id.tv_value).length() > 0);
        assertEquals("电话:400-100-2000", text(coo.findViewById(R.id.item_extension), R.id.tv_value));

        coo.findViewById(R.id.item_drainage).performClick();
        // The copy dialog is a custom dialog, so the wait also needs its content view to exist.
        waitUntil("the copy dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("QQ:800100200", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        dialog.findViewById(R.id.btnContinue).performClick();
        ClipboardManager clipboard = (ClipboardManager) coo.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the number after the label is copied: the row shows "QQ:800100200", and the
        // clipboard gets "800100200".
        assertEquals("800100200", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void customerServiceShowsTheContactAndCopiesIt() {
        openMine();
        home.findViewById(R.id.itemService).performClick();
        waitUntil("the contact", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message ends with the contact, and again only the part after the label is copied.
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith("微信:loan_helper_01"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy is polled for rather than checked right after the click.
        waitUntil("the copy", clipboard::hasPrimaryClip);
        assertEquals("loan_helper_01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sharingTheAppOffersItsLink() {
        openMine();
        home.findViewById(R.id.item_recommend).performClick();
        waitUntil("the share sheet", () -> ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("share") != null);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("share");
        sheet.getDialog().findViewById(R.id.moreBt).performClick();
        // Sharing starts a chooser that wraps an ACTION_SEND intent, and that intent's text must
        // be the share_app_url string.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(home.getString(R.string.share_app_url), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ratingOpensTheAppInTheStore() {
        openMine();
        home.findViewById(R.id.item_praise).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link names the app's package.
        assertEquals("market://details?id=cn.pritavio.loansupermarket", store.getDataString());
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws IOException {
        // 4096 bytes in the cache dir make the shown size something other than 0K before clearing.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        openMine();
        View item = home.findViewById(R.id.item_cash_clean);
        assertFalse("0K".equals(text(item, R.id.tv_value)));
        item.performClick();
        // After clearing, the size reads 0K and the file is gone.
        waitUntil("the new size", () -> "0K".equals(text(item, R.id.tv_value)));
        assertFalse(cached.exists());
    }

    @Test
    public void loggingOutClearsTheUser() {
        login();
        openMine();
        // The id row shows the phone number while logged in and is empty after logging out.
        assertEquals(PHONE, text(mine(), R.id.tv_id));
        home.findViewById(R.id.item_signout).performClick();
        // The login prompt becoming visible marks the logout as handled; the cached login data is
        // null after it.
        waitUntil("the login prompt", () -> home.findViewById(R.id.tvLogin).getVisibility() == View.VISIBLE);
        assertNull(AppSpUtils.getInstance().getLoginData());
        assertEquals("", text(mine(), R.id.tv_id));
    }

    @Test
    public void aBaseUrlChosenInTheDeveloperScreenGetsTheNextRequest() {
        // A second server shows the request going to one server and not the other. The finally
        // block stops it even when an assertion fails.
        StandInServer other = StandInServer.start();
        try {
            openMine();
            home.findViewById(R.id.item_about).performClick();
            AboutAsActivity about = awaitActivity(AboutAsActivity.class);
            // Five taps on the logo unlock the developer entry on the mine tab.
            for (int i = 0; i < 5; i++) {
                about.findViewById(R.id.iv_logo).performClick();
            }
            about.finish();
            waitUntil("the developer entry", () -> home.findViewById(R.id.item_dev).getVisibility() == View.VISIBLE);
            home.findViewById(R.id.item_dev).performClick();
            DevelopDebugActivity dev = awaitActivity(DevelopDebugActivity.class);

            EditText url = dev.findViewById(R.id.etE);
            // Text that is not a URL is not saved, so the current base URL stays the main
            // server's.
            url.setText("no url");
            dev.findViewById(R.id.tvSave).performClick();
            assertEquals(server.baseUrl(), AppSpUtils.getInstance().getCurrentBaseUrl());
            url.setText(other.baseUrl());
            dev.findViewById(R.id.tvSave).performClick();
            // A valid address is saved and shown after the label.
            assertEquals("当前环境：" + other.baseUrl(), text(dev, R.id.tvE));

            // This button opens the home list, whose test home query must reach only the new
            // server.
            dev.findViewById(R.id.btnDve).performClick();
            awaitActivity(PreHomeListActivity.class);
            waitUntil("the test home page asked", () -> other.lastRequest("/api/v2/card/test/indexQuery") != null);
            assertNull(server.lastRequest("/api/v2/card/test/indexQuery"));
        } finally {
            other.stop();
        }
    }

    /**
     * Logs in as PHONE through the app's own services and caches the returned LoginData.
     */
    private void login() {
        AppCommonService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(AppCommonService.class);
        service.sendSms(PHONE, "register").blockingFirst();
        AppSpUtils.getInstance().cacheLoginData(service.login(PHONE, server.smsCodeFor(PHONE)).blockingFirst().getData());
    }

    private String userId() {
        // The server's user id for PHONE, used to read what the server stored for this user.
        return server.userIdFor(PHONE);
    }

    private void openMine() {
        home = AppTestSupport.startToHome();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        // Waits for a view that only the mine tab has.
        waitUntil("the mine tab", () -> home.findViewById(R.id.item_signout) != null);
    }

    /** The user block of the mine tab (the other tabs have views of the same ids). */
    private View mine() {
        return home.findViewById(R.id.ll_detail);
    }

    private UserInfoActivity openProfile() {
        // The user block is the way into the profile screen.
        home.findViewById(R.id.ll_detail).performClick();
        return awaitActivity(UserInfoActivity.class);
    }

    /** Hands the result of a finished screen to the screen that started it, as the system does. */
    private static void returnResult(Activity caller, Activity finished) {
        // The finished screen's own intent, result code and result data are passed back, so the
        // caller sees them as an answer to its request.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        waitUntil(() -> true);
    }

    private static String text(Object root, int id) {
        // The root may be an Activity or a View; anything else fails the cast. The view found must
        // be a TextView.
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * Message rows are matched on their tvTitle text.
     */
    private static View row(RecyclerView list, String title) {
        return row(list, R.id.tvTitle, title);
    }

    private static View row(RecyclerView list, int id, String title) {
        // Only rows the RecyclerView has already bound are searched, and unlike ProductJobsTest's
        // findRow no layout is done first, so a row not yet bound gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && title.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
