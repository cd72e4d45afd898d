package cn.pritavio.loansupermarket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.pritavio.loansupermarket.mvp.ui.activity.LoginActivity;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import standin.StandInServer;

import static cn.pritavio.loansupermarket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Logging in with a phone number and the SMS code the stand-in server issued (login dialog and
 * login screen), the user agreement, and the forced logout on code -130.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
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
    public void loginScreenLogsInWithTheSmsCode() {
        Activity login = AppTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("back_to_login", true));
        type(login.getWindow().getDecorView(), R.id.phoneEt, PHONE);
        TextView send = login.findViewById(R.id.getMsgCodeBt);
        send.performClick();
        waitUntil("the countdown", () -> !send.isEnabled());
        View loginBt = login.findViewById(R.id.loginBt);
        assertFalse(loginBt.isEnabled());
        type(login.getWindow().getDecorView(), R.id.msgCodeEt, server.smsCodeFor(PHONE));
        assertTrue(loginBt.isEnabled());
        loginBt.performClick();
        waitUntil("the login screen to close", login::isFinishing);
        assertEquals(PHONE, AppSpUtils.getInstance().getLoginData().getUserMobile());
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        waitUntil(() -> true);
    }
}
