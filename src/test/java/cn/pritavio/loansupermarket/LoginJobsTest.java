package cn.pritavio.loansupermarket;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.activity.LoginActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.UserAgreementActivity;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.LoginDialogFragment;
import cn.pritavio.loansupermarket.mvp.ui.fragment.HomeTabMineFragment;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import standin.StandInServer;

import static cn.pritavio.loansupermarket.AppTestSupport.awaitActivity;
import static cn.pritavio.loansupermarket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in with a phone number and the SMS code the stand-in server issued (login dialog and
 * login screen), the user agreement, and the forced logout on code -130.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Eleven digits starting with 1: it passes the send button's rule and the presenter's mobile
     * rule, unlike the numbers tried in aPhoneNumberOfTheWrongFormSendsNoCode.
     */
    private static final String PHONE = "13800138000";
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
    public void loginDialogLogsInWithTheSmsCodeAndTheMineTabShowsTheUser() {
        Activity home = AppTestSupport.startToHome();
        View mine = openMineTab(home);
        View dialog = askForCode(home, mine);
        TextView resend = dialog.findViewById(R.id.getMsgCodeBt);
        // Right after a code is requested, the resend button is disabled and shows a countdown
        // ending in "s后重新获取".
        assertFalse(resend.isEnabled());
        assertTrue(resend.getText().toString().endsWith("s后重新获取"));
        // Types the exact code the server issued for PHONE.
        type(dialog, R.id.msgCodeEt, server.smsCodeFor(PHONE));
        dialog.findViewById(R.id.loginBt).performClick();
        // The dialog counts as closed once loginDialog returns null, meaning the fragment is gone
        // or has no view.
        waitUntil("the login dialog to close", () -> loginDialog(home) == null);
        assertTrue(AppSpUtils.getInstance().isLogin());
        assertEquals(server.userIdFor(PHONE), AppSpUtils.getInstance().getLoginData().getUserId());
        TextView id = mine.findViewById(R.id.tv_id);
        // The mine tab updates asynchronously after login, so its id text is polled rather than
        // read once.
        waitUntil("the mine tab to show the user", () -> PHONE.equals(id.getText().toString()));
        assertEquals(View.GONE, mine.findViewById(R.id.tvLogin).getVisibility());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndKeepsTheUserLoggedOut() {
        Activity home = AppTestSupport.startToHome();
        View dialog = askForCode(home, openMineTab(home));
        String code = server.smsCodeFor(PHONE);
        // Changes only the first digit, so the code keeps its length and form but cannot match:
        // for example "123456" becomes "923456", and "923456" becomes "023456".
        type(dialog, R.id.msgCodeEt, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        dialog.findViewById(R.id.loginBt).performClick();
        TextView prompt = dialog.findViewById(R.id.tvPrompt);
        // The prompt must show the server's error text verbatim; afterwards no login is stored and
        // the dialog stays open.
        waitUntil("the server's message", () -> "登录失败:验证码错误".equals(prompt.getText().toString()));
        assertFalse(AppSpUtils.getInstance().isLogin());
        assertTrue(loginDialog(home) != null);
    }

    @Test
    public void aPhoneNumberOfTheWrongFormSendsNoCode() {
        Activity home = AppTestSupport.startToHome();
        View mine = openMineTab(home);
        mine.findViewById(R.id.ll_detail).performClick();
        waitUntil("the login dialog", () -> loginDialog(home) != null);
        View dialog = loginDialog(home).getView();
        View send = dialog.findViewById(R.id.getCodeBt);
        // Starts with 2, so the button stays disabled.
        type(dialog, R.id.phoneEt, "23800138000");
        assertFalse(send.isEnabled());
        // Only ten digits, so the button stays disabled.
        type(dialog, R.id.phoneEt, "1380013800");
        assertFalse(send.isEnabled());
        // 11 digits starting with 1 pass the button's rule; the presenter's mobile rule refuses it.
        type(dialog, R.id.phoneEt, "12000138000");
        assertTrue(send.isEnabled());
        send.performClick();
        TextView prompt = dialog.findViewById(R.id.tvPrompt);
        waitUntil("the refusal", () -> "手机号码不合法".equals(prompt.getText().toString()));
        // Unticking the agreement disables sending even for a valid number.
        type(dialog, R.id.phoneEt, PHONE);
        assertTrue(send.isEnabled());
        dialog.findViewById(R.id.agree_btn).performClick();
        assertFalse(send.isEnabled());
        // No request reached the send-code endpoint: the refused number stopped before the
        // network, and the valid number was never sent.
        assertNull(server.lastRequest("/verification/sendSms"));
    }

    @Test
    public void theAgreementLinkOpensTheUserAgreement() {
        Activity home = AppTestSupport.startToHome();
        openMineTab(home).findViewById(R.id.ll_detail).performClick();
        waitUntil("the login dialog", () -> loginDialog(home) != null);
        loginDialog(home).getView().findViewById(R.id.tv_agreement).performClick();
        Activity agreement = awaitActivity(UserAgreementActivity.class);
        TextView content = agreement.findViewById(R.id.tv_content);
        // The agreement screen must show the login_agreement_text string resource in full.
        assertEquals(agreement.getString(R.string.login_agreement_text), content.getText().toString());
    }

    @Test
    public void loginScreenLogsInWithTheSmsCodeAndCloses() {
        // Asks the app to open its login screen directly, with no launcher; Robolectric only
        // records that start, and awaitActivity launches it.
        ActivityJumper.isGoLoginUi();
        Activity login = awaitActivity(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        type(root, R.id.phoneEt, PHONE);
        TextView send = login.findViewById(R.id.getMsgCodeBt);
        send.performClick();
        // The countdown disabling the send button shows the code request went through.
        waitUntil("the countdown", () -> !send.isEnabled());
        View loginBt = login.findViewById(R.id.loginBt);
        // Login stays disabled until a code is typed.
        assertFalse(loginBt.isEnabled());
        type(root, R.id.msgCodeEt, server.smsCodeFor(PHONE));
        assertTrue(loginBt.isEnabled());
        loginBt.performClick();
        // Either state counts, since the screen may be finishing but not yet destroyed.
        waitUntil("the login screen to close", () -> login.isFinishing() || login.isDestroyed());
        // The screen is opened to switch accounts: it closes back to where the user was.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The stored login data now carries the number that was typed.
        assertEquals(PHONE, AppSpUtils.getInstance().getLoginData().getUserMobile());
    }

    @Test
    public void anExpiredSessionLogsOutAndBringsTheLoginBack() {
        LoginData stale = new LoginData();
        stale.setToken("expired");
        stale.setUserId("1");
        stale.setUserMobile(PHONE);
        AppSpUtils.getInstance().cacheLoginData(stale);
        Activity home = AppTestSupport.startToHome();
        View mine = openMineTab(home);
        waitUntil("the logout", () -> !AppSpUtils.getInstance().isLogin());
        // The logout starts the home activity again; awaitActivity delivers that intent, to
        // onNewIntent if the live home reuses its instance.
        awaitActivity(AppTestSupport.HOME);
        waitUntil("the login dialog", () -> loginDialog(home) != null);
        // With the login cleared, the mine tab falls back to showing its login entry.
        waitUntil("the mine tab's login entry", () -> mine.findViewById(R.id.tvLogin).getVisibility() == View.VISIBLE);
    }

    /** Selects the last bottom tab and returns the mine tab's view. */
    private static View openMineTab(Activity home) {
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // The mine tab is always last, however many tabs the server's config inserts before it.
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        Fragment[] mine = new Fragment[1];
        // The fragment attaches asynchronously and counts only once it has a view.
        waitUntil("the mine tab", () -> {
            for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeTabMineFragment && f.getView() != null) {
                    mine[0] = f;
                }
            }
            return mine[0] != null;
        });
        return mine[0].getView();
    }

    /** From the mine tab's gated profile entry to the login dialog's code step, for PHONE. */
    private View askForCode(Activity home, View mine) {
        // Logged out, this profile entry opens the login dialog instead of the profile.
        mine.findViewById(R.id.ll_detail).performClick();
        waitUntil("the login dialog", () -> loginDialog(home) != null);
        View dialog = loginDialog(home).getView();
        type(dialog, R.id.phoneEt, PHONE);
        dialog.findViewById(R.id.getCodeBt).performClick();
        // Sending the code swaps the phone step (llPhone) for the code step (llPass).
        waitUntil("the code step", () -> dialog.findViewById(R.id.llPass).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.llPhone).getVisibility());
        return dialog;
    }

    private static LoginDialogFragment loginDialog(Activity home) {
        // Returns null rather than the fragment while it has no view, so the waits for the dialog
        // to open and to close share one check.
        Fragment f = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("login");
        return f instanceof LoginDialogFragment && f.getView() != null ? (LoginDialogFragment) f : null;
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        // One idle pass with an always-true condition, so main-thread work posted by the text
        // change (such as enabling buttons) runs before the next assertion.
        waitUntil(() -> true);
    }
}
