package cn.pritavio.loansupermarket;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.pritavio.loansupermarket.utils.AppSpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start: from the launcher to the loan market's home, or to the decoy module under review. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** First launch: splash and its ad, the guide, then home with the tabs of the server's tab config. */
    @Test
    public void launcherReachesHomeWithTheTabsOfTheServersTabConfig() throws Exception {
        Activity home = AppTestSupport.startToHome();

        // The first and last tabs are fixed; the middle ones are the catalogue's position-106 ads,
        // in order.
        List<String> expected = new ArrayList<>();
        expected.add("推荐");
        expected.addAll(tabConfigTitles());
        expected.add("我的");
        assertEquals(expected, tabTitles(home));
        assertFalse("the guide marks the app as opened", AppSpUtils.getInstance().isFirstOpenApp());
        assertFalse(AppSpUtils.getInstance().isTrialMode());
    }

    /** With no tab ads the home falls back to the product-list tab 贷款, with its local icons. */
    @Test
    public void withNoTabAdsHomeShowsTheLoanTab() throws Exception {
        JsonObject catalogue = catalogue();
        JsonArray ads = new JsonArray();
        for (JsonElement ad : catalogue.getAsJsonArray("ads")) {
            // Drops every position-106 ad and keeps the rest of the catalogue as it is.
            if (!"106".equals(ad.getAsJsonObject().get("positionId").getAsString())) {
                ads.add(ad);
            }
        }
        catalogue.add("ads", ads);
        Path data = folder.newFile("catalogue.json").toPath();
        Files.write(data, catalogue.toString().getBytes(StandardCharsets.UTF_8));
        AppTestSupport.startServer(data);

        Activity home = AppTestSupport.startToHome();
        assertEquals(Arrays.asList("推荐", "贷款", "我的"), tabTitles(home));
        TabLayout tabLayout = home.findViewById(R.id.tab_layout);
        TextView loans = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_title);
        // Index 1 is the top drawable (left, top, right, bottom), where the tab's icon sits.
        assertNotNull(loans.getCompoundDrawables()[1]);
    }

    private static List<String> tabTitles(Activity home) {
        TabLayout tabLayout = home.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            titles.add(((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_title)).getText().toString());
        }
        return titles;
    }

    /** Back on home before applying anywhere asks to stay; "再看看" keeps the app open. */
    @Test
    public void backOnHomeAsksToStayBeforeExit() {
        Activity home = AppTestSupport.startToHome();
        // True means home consumed the back key instead of closing.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.exit_prompt), ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        dialog.findViewById(R.id.btnContinue).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    /** Tapping the splash ad goes home, which opens the ad's target (here a topic); view and tap are reported. */
    @Test
    public void tappingTheSplashAdOpensItsTargetFromHome() throws Exception {
        // The catalogue's first position-101 ad; its jumpTarget and adId are checked below.
        JsonObject ad = catalogueAds("101").get(0);
        // frames (the countdown) follow the clock, so the ad shows for its time, as on a device
        ShadowChoreographer.setPaused(true);
        Activity splash = AppTestSupport.launchLauncher();
        View adView = splash.findViewById(R.id.iv_splash_ad);
        AppTestSupport.waitUntil("the splash ad", adView::hasOnClickListeners);
        adView.performClick();
        // Frames resume only after the tap, so the ad's own countdown cannot end the splash before
        // the click.
        ShadowChoreographer.setPaused(false);

        AppTestSupport.awaitActivity(AppTestSupport.HOME);
        Activity topic = AppTestSupport.awaitActivity("cn.pritavio.loansupermarket.mvp.ui.activity.TopicActivity");
        assertEquals(ad.get("jumpTarget").getAsString(), topic.getIntent().getStringExtra("topicId"));
        // Exactly one report each: the ad's view and the click are not sent twice.
        assertEquals(1, AppTestSupport.server().count("adPv", ad.get("adId").getAsString()));
        assertEquals(1, AppTestSupport.server().count("adClick", ad.get("adId").getAsString()));
    }

    /**
     * Without login permission (/mode/jury answers 0, as under review) the start opens the decoy
     * module; a later start that gets no answer keeps the mode of the last one.
     */
    @Test
    public void juryModeOpensTheDecoyAndAStartWithoutAnswerKeepsIt() {
        AppTestSupport.server().setJuryMode(0);
        AppTestSupport.launchLauncher();
        AppTestSupport.awaitActivity(AppTestSupport.DECOY_HOME);
        assertTrue(AppSpUtils.getInstance().isTrialMode());

        AppTestSupport.stopServer();
        AppTestSupport.launchLauncher();
        AppTestSupport.awaitActivity(AppTestSupport.DECOY_HOME);
        assertTrue(AppSpUtils.getInstance().isTrialMode());
    }

    /** Titles of the stand-in catalogue's tab ads (position 106), in order. */
    private static List<String> tabConfigTitles() throws Exception {
        List<String> titles = new ArrayList<>();
        for (JsonObject ad : catalogueAds("106")) {
            titles.add(ad.get("adTitle").getAsString());
        }
        return titles;
    }

    private static List<JsonObject> catalogueAds(String positionId) throws Exception {
        List<JsonObject> ads = new ArrayList<>();
        for (JsonElement ad : catalogue().getAsJsonArray("ads")) {
            if (positionId.equals(ad.getAsJsonObject().get("positionId").getAsString())) {
                ads.add(ad.getAsJsonObject());
            }
        }
        return ads;
    }

    private static JsonObject catalogue() throws Exception {
        try (Reader in = new InputStreamReader(StartTest.class.getResourceAsStream("/standin/catalogue.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }
}
