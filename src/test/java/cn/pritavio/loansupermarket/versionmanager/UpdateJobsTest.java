/*
 * Covers the version check that runs once the home screen starts. A test publishes a release on
 * the test server, opens the home screen, and drives the CustomDialog prompts by their tv_msg text
 * through awaitDialog and tv_confirm clicks. In both download tests the confirm path passes
 * through a second prompt, because the device counts as on mobile data, and ends with an
 * ACTION_VIEW intent for the downloaded apk. With nothing published, the check still records the
 * installed version name and shows no CustomDialog.
 */
package cn.pritavio.loansupermarket.versionmanager;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cn.pritavio.loansupermarket.AppTestSupport;
import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.versionmanager.dialog.CustomDialog;
import cn.pritavio.loansupermarket.versionmanager.utils.SharedUtil;
import standin.StandInServer;

import static cn.pritavio.loansupermarket.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update check the home screen makes after start, against the release the stand-in publishes.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {
    private Application app;
    private StandInServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void aNewerReleaseIsOfferedDownloadedAndHandedToTheInstaller() {
        // The first value reappears as the apk name app-45.apk and the second in the prompt title;
        // the notes split at ';' into lines, each ending in a newline.
        server.publishRelease(45, "2.2.7", false, "修复已知问题;优化下载");
        AppTestSupport.startToHome();
        Dialog prompt = awaitDialog("监测到新版本：2.2.7");
        assertEquals("修复已知问题\n优化下载\n", text(prompt, R.id.tv_content));
        // With the third value false, the cancel button offers to postpone rather than to leave
        // the app.
        assertEquals("稍后再说", text(prompt, R.id.tv_cancel));
        prompt.findViewById(R.id.tv_confirm).performClick();

        // the device is on mobile data: asked once more before downloading
        Dialog onData = awaitDialog("当前没有连接wifi，确定用数据流量下载？");
        onData.findViewById(R.id.tv_confirm).performClick();

        // A one-element array lets the lambda keep the intent it consumed while polling.
        Intent[] install = new Intent[1];
        waitUntil("the installer", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The apk is handed over as a content URI under this authority, not as a file path.
        assertEquals("cn.pritavio.loansupermarket.provider", install[0].getData().getAuthority());
        // The saved path under FILE_PATH, its name and a non-zero length show that the download
        // was written.
        File apk = new File(SharedUtil.getInstance().getString(VersionManager.FILE_PATH, null));
        assertEquals("app-45.apk", apk.getName());
        assertTrue(apk.length() > 0);
        // The server saw exactly one download of app-45.
        assertEquals(1, server.count("apk", "app-45"));
    }

    /** A forced release can only be taken or the app left; taken, it downloads in a dialog that then installs. */
    @Test
    public void aForcedReleaseDownloadsInTheForegroundAndOffersTheInstall() {
        // Forced (true): the cancel button becomes the exit-app label checked below.
        server.publishRelease(46, "3.0.0", true, "必须更新");
        AppTestSupport.startToHome();
        Dialog prompt = awaitDialog("监测到新版本：3.0.0");
        assertEquals("退出应用", text(prompt, R.id.tv_cancel));
        prompt.findViewById(R.id.tv_confirm).performClick();
        awaitDialog("当前没有连接wifi，确定用数据流量下载？").findViewById(R.id.tv_confirm).performClick();

        // Other started intents are skipped until one carries the apk MIME type.
        waitUntil("the installer", () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && "application/vnd.android.package-archive".equals(next.getType());
        });
        // After a forced download the latest dialog is the progress dialog, left at 100 with
        // tv_state offering the install again.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("点击安装", text(progress, R.id.tv_state));
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.progressBar)).getProgress());
        progress.findViewById(R.id.tv_state).performClick();
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
    }

    @Test
    public void theInstalledVersionIsNotOfferedAgain() {
        AppTestSupport.startToHome();
        // Nothing is published here, so the check ends with the current name 2.2.6 stored under
        // APK_VERSION_NAME.
        waitUntil("the answered check", () -> "2.2.6".equals(SharedUtil.getInstance().getString(VersionManager.APK_VERSION_NAME, null)));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CustomDialog));
        // The check identifies the platform as "-1" in its request.
        assertEquals("-1", server.lastRequest("/version/versionDetection").param("platform"));
    }

    /** The update dialog showing this message. */
    private static Dialog awaitDialog(String message) {
        // Only CustomDialogs still showing count, so an earlier prompt that was dismissed with the
        // same message is skipped; the last match wins.
        Dialog[] found = new Dialog[1];
        waitUntil(message, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof CustomDialog && d.isShowing() && d.findViewById(R.id.tv_msg) != null && message.equals(text(d, R.id.tv_msg))) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Assumes the view exists and is a TextView; otherwise an exception fails the test.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
