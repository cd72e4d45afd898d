package myxy.melomobile.cn.miyou;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.pritavio.loansupermarket.AppTestSupport;
import myxy.melomobile.cn.miyou.mvp.ui.activity.GJJCitySelectActivity;
import myxy.melomobile.cn.miyou.mvp.ui.activity.GjjReportActivity;
import myxy.melomobile.cn.miyou.mvp.ui.activity.NewsDetailActivity;
import myxy.melomobile.cn.miyou.mvp.ui.activity.TruthNameActivity;
import myxy.melomobile.cn.miyou.mvp.ui.activity.VerifyGJJActivity;
import myxy.melomobile.cn.miyou.mvp.ui.fragment.HomeTab2Fragment;
import standin.StandInServer;

import static cn.pritavio.loansupermarket.AppTestSupport.awaitActivity;
import static cn.pritavio.loansupermarket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The housing-fund module's jobs, from the launcher (review mode on) through its screens, against
 * the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MiyouJobsTest {
    /**
     * The backend for the current test; the assertions read its recorded requests, counters and
     * generated codes.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        // Set before any screen opens, so the launcher's first requests already run in mode 0.
        server.setJuryMode(0);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    private Activity openHome() {
        // Every test starts here: the launcher runs, and the test waits until DECOY_HOME is the
        // current activity.
        AppTestSupport.launchLauncher();
        return awaitActivity(AppTestSupport.DECOY_HOME);
    }

    @Test
    public void newsTabListsTheServersNewsAndOpensOne() {
        Activity home = openHome();
        // Selecting tab index 1 brings up HomeTab2Fragment, whose view is then picked out of the
        // support fragment manager.
        this.<TabLayout>view(home, R.id.tab_layout).getTabAt(1).select();
        View tab2 = null;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeTab2Fragment) {
                tab2 = f.getView();
            }
        }
        // Copied into a local that is never reassigned, because tab2 itself changes inside the
        // loop and a lambda cannot capture it.
        View newsList = tab2;
        List<TextView> titles = new ArrayList<>();
        // views refills titles on each poll, so after the wait the list holds the shown titles in
        // layout order and index 0 is the top row.
        waitUntil("the news of tab 2", () -> !views(newsList, R.id.tvTitle, titles).isEmpty());
        TextView first = titles.get(0);
        assertEquals("公积金贷款额度怎么算", first.getText().toString());

        // itemOf climbs from the title to the row that is a direct child of the RecyclerView, and
        // the click goes to that row.
        itemOf(first).performClick();
        NewsDetailActivity detail = awaitActivity(NewsDetailActivity.class);
        assertEquals("公积金贷款额度怎么算", this.<TextView>view(detail, R.id.tv_news_title).getText().toString());
        assertEquals("公积金  1520阅读", this.<TextView>view(detail, R.id.tv_news_info).getText().toString());
        // The count request is asynchronous, so it is polled until the server has exactly one
        // "newsClick" hit for "1".
        waitUntil("the click counted", () -> server.count("newsClick", "1") == 1);
    }

    @Test
    public void housingFundLoginRunsThroughItsTaskStatesToTheReport() {
        Activity home = openHome();
        VerifyGJJActivity verify = toVerify(home, "张伟", "110101199003074514", "北京公积金");
        typeAndConfirm(verify, "bj880001", "bj123456");
        waitUntil("the SMS step", () -> view(verify, R.id.ll_msg_verify).getVisibility() == View.VISIBLE);
        // The taskId sent with the login identifies which codes the server generated for this
        // session.
        String taskId = server.lastRequest("/GJJ/login").param("taskId");

        // Types a code that surely differs from the server's: if the server expects "000000" the
        // test types "111111", otherwise "000000".
        this.<EditText>view(verify, R.id.et_verify_code).setText("000000".equals(server.gjjCodeFor(taskId)) ? "111111" : "000000");
        view(verify, R.id.btn_confirm).performClick();
        // The refusal shows as the get-code button's text changing to "重新获取".
        waitUntil("a wrong SMS code refused", () -> "重新获取".equals(this.<TextView>view(verify, R.id.tv_get_verify_code).getText().toString()));
        // Kept so the next wait can tell that asking again made the server issue a different code.
        String firstCode = server.gjjCodeFor(taskId);
        view(verify, R.id.tv_get_verify_code).performClick();
        waitUntil("a new SMS code", () -> !firstCode.equals(server.gjjCodeFor(taskId)));

        this.<EditText>view(verify, R.id.et_verify_code).setText(server.gjjCodeFor(taskId));
        view(verify, R.id.btn_confirm).performClick();
        // On success the verify screen finishes itself, so isFinishing marks the login as done.
        waitUntil("the login done and the screen closed", verify::isFinishing);
        // Right after the login, the report for this device's equipmentId and "1" is still
        // "RUNNING".
        assertEquals("RUNNING", server.gjjReportState(verifyEquipmentId(), "1"));
        waitUntil("the home panel after the query", () -> view(home, R.id.rlAfter).getVisibility() == View.VISIBLE);
        // The wait ends once the latest dialog is no longer showing.
        waitUntil("the home's report poll answered (still running)", () -> !ShadowDialog.getLatestDialog().isShowing());

        view(home, R.id.tvCheck).performClick();
        GjjReportActivity report = awaitActivity(GjjReportActivity.class);
        List<TextView> periods = new ArrayList<>();
        // The report rows are searched from the decor view, and the wait lasts until at least one
        // tv_time is shown.
        waitUntil("the report", () -> !views(report.getWindow().getDecorView(), R.id.tv_time, periods).isEmpty());
        assertEquals("36,000.00", this.<TextView>view(report, R.id.tv_balance).getText().toString());
        // The same balance must also reach the home tab, which updates separately from the report
        // screen.
        waitUntil("the balance on the home tab", () -> "36,000.00".equals(this.<TextView>view(home, R.id.tvBalance).getText().toString()));
    }

    @Test
    public void aMissingRequiredFieldIsRefusedBeforeAnyRequest() {
        Activity home = openHome();
        waitUntil("the home header", () -> home.findViewById(R.id.tvGjjCheck) != null);
        view(home, R.id.tvGjjCheck).performClick();
        TruthNameActivity truth = awaitActivity(TruthNameActivity.class);
        // Both fields are still empty here, so the next step must be refused.
        view(truth, R.id.btn_next).performClick();
        // An always-true condition passes through waitUntil once, so the negative checks below
        // come after whatever it runs.
        waitUntil(() -> true);
        assertFalse(truth.isFinishing());
        // Nothing was started: no activity is queued on the application.
        assertNull(shadowOf(truth.getApplication()).peekNextStartedActivity());

        VerifyGJJActivity verify = toVerify(home, "张伟", "110101199003074514", "北京公积金");
        View confirm = view(verify, R.id.btn_confirm);
        this.<EditText>view(verify, R.id.et_user).setText("bj880001");
        // Confirm is enabled only with a user, a password of at least 6 characters and the
        // agreement box ticked: "bj123" has 5 characters and stays disabled, while "bj123456" has
        // 8 and enables it.
        assertFalse("no password", confirm.isEnabled());
        this.<EditText>view(verify, R.id.et_pass).setText("bj123");
        assertFalse("a password under 6 characters", confirm.isEnabled());
        this.<EditText>view(verify, R.id.et_pass).setText("bj123456");
        assertTrue(confirm.isEnabled());
        this.<CheckBox>view(verify, R.id.bx).setChecked(false);
        assertFalse("the agreement not accepted", confirm.isEnabled());
        // The disabled state also shows in the background drawable's level, 0 here.
        assertEquals(0, confirm.getBackground().getLevel());
        waitUntil(() -> true);
        // None of the refused attempts reached the server's createTask.
        assertNull(server.lastRequest("/GJJ/createTask"));
    }

    @Test
    public void aPictureCodeIsRefreshedAfterAWrongOne() {
        Activity home = openHome();
        VerifyGJJActivity verify = toVerify(home, "王芳", "310104198807153216", "上海公积金");
        typeAndConfirm(verify, "sh660002", "sh123456");
        // For this Shanghai account the login asks for a picture code instead of an SMS code.
        waitUntil("the picture step", () -> view(verify, R.id.ll_img_verify).getVisibility() == View.VISIBLE);
        String taskId = server.lastRequest("/GJJ/login").param("taskId");
        ImageView picture = view(verify, R.id.iv_verify_code);
        // The first picture is a bitmap, not a resource drawable, which is what tells it apart
        // from the refresh icon below.
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);

        this.<EditText>view(verify, R.id.et_verify).setText("x");
        view(verify, R.id.btn_confirm).performClick();
        // A wrong code swaps the picture for the myxy_refresh drawable, and clicking the picture
        // loads a new bitmap in its place.
        waitUntil("a wrong picture code refused", () -> shadowOf(picture.getDrawable()).getCreatedFromResId() == R.drawable.myxy_refresh);
        picture.performClick();
        waitUntil("a new picture", () -> shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.myxy_refresh);
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);

        // The right answer is read from the server for this taskId.
        this.<EditText>view(verify, R.id.et_verify).setText(server.gjjCodeFor(taskId));
        view(verify, R.id.btn_confirm).performClick();
        waitUntil("the login done", verify::isFinishing);
    }

    @Test
    public void aCityUnderMaintenanceCreatesNoTask() {
        Activity home = openHome();
        VerifyGJJActivity verify = toVerify(home, "张伟", "110101199003074514", "深圳公积金");
        typeAndConfirm(verify, "sz000001", "sz123456");
        // A city under maintenance gives an alert with this message, leaves confirm disabled and
        // sends no login request.
        waitUntil("the maintenance notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("你所在的地区正在维护中，无法认证，请过几天再来认证。",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(view(verify, R.id.btn_confirm).isEnabled());
        assertNull(server.lastRequest("/GJJ/login"));
    }

    /** From the home header's query button through the real-name step and the city choice. */
    private VerifyGJJActivity toVerify(Activity home, String name, String idCard, String city) {
        waitUntil("the home header", () -> home.findViewById(R.id.tvGjjCheck) != null);
        view(home, R.id.tvGjjCheck).performClick();
        TruthNameActivity truth = awaitActivity(TruthNameActivity.class);
        this.<EditText>view(view(truth, R.id.item_name), R.id.ev_value).setText(name);
        this.<EditText>view(view(truth, R.id.item_id_card), R.id.ev_value).setText(idCard);
        view(truth, R.id.btn_next).performClick();
        VerifyGJJActivity verify = awaitActivity(VerifyGJJActivity.class);

        view(verify, R.id.rv_select_city).performClick();
        // The intent-for-result is taken before the city screen opens, so its requestCode can be
        // handed back by hand below.
        ShadowActivity.IntentForResult request = shadowOf(verify).peekNextStartedActivityForResult();
        GJJCitySelectActivity select = awaitActivity(GJJCitySelectActivity.class);
        List<TextView> cities = new ArrayList<>();
        waitUntil("the cities", () -> !views(select.getWindow().getDecorView(), R.id.tv_channel, cities).isEmpty());
        // Every row whose text equals city is clicked; if none matches, nothing is clicked and the
        // isFinishing assertion fails.
        for (TextView c : cities) {
            if (city.equals(c.getText().toString())) {
                itemOf(c).performClick();
            }
        }
        assertTrue(select.isFinishing());
        // The picker's result code and intent are delivered to verify explicitly through
        // callOnActivityResult.
        shadowOf(verify).callOnActivityResult(request.requestCode, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The login fields appear only once the chosen city has arrived.
        waitUntil("the login elements", () -> view(verify, R.id.ll_user).getVisibility() == View.VISIBLE);
        assertEquals(city, this.<TextView>view(verify, R.id.tv_city).getText().toString());
        return verify;
    }

    private void typeAndConfirm(VerifyGJJActivity verify, String user, String pass) {
        this.<EditText>view(verify, R.id.et_user).setText(user);
        this.<EditText>view(verify, R.id.et_pass).setText(pass);
        // Checked first, so a form that stays disabled fails here instead of leading to a click
        // that does nothing.
        assertTrue(view(verify, R.id.btn_confirm).isEnabled());
        view(verify, R.id.btn_confirm).performClick();
    }

    private String verifyEquipmentId() {
        // The equipmentId from the createTask request is the key under which the server keeps the
        // report state.
        return server.lastRequest("/GJJ/createTask").param("equipmentId");
    }

    /** The list row that holds v. */
    private static View itemOf(View v) {
        // v must lie inside a RecyclerView: the loop climbs parents until it reaches the view
        // whose parent is the RecyclerView.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(Activity a, int id) {
        // Unchecked: the caller's V sets the type, a mismatch throws ClassCastException at the
        // caller's assignment, and a missing id gives null.
        return (V) a.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(View parent, int id) {
        return (V) parent.findViewById(id);
    }

    /** Every shown view with the id under root, in layout order. */
    private static <V extends View> List<V> views(View root, int id, List<V> into) {
        // Cleared first, so a polling lambda can reuse the same list on each try.
        into.clear();
        collect(root, id, into);
        return into;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> void collect(View v, int id, List<V> into) {
        // isShown also requires every ancestor to be visible, so hidden tabs or pages add nothing;
        // the search is depth-first and parent-first, which gives layout order.
        if (v.getId() == id && v.isShown()) {
            into.add((V) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, into);
            }
        }
    }
}
