package cn.pritavio.loansupermarket.mvp.download;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.beiing.flikerprogressbar.FlikerProgressBar;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.pritavio.loansupermarket.AppServices;
import cn.pritavio.loansupermarket.AppTestSupport;
import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManager;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskModel;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {
    private Application app;
    private StandInServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AppTestSupport.startServer();
        AppServices.bind(app);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** J29: a stored task that is not running is resumed from the download manager, then installed from there. */
    @Test
    public void downloadManagerResumesATaskAndInstallsIt() {
        String url = server.baseUrl() + "/download/102.apk";
        TaskModel task = new TaskModel();
        task.setTaskId(102);
        task.setProductName("零钱花");
        task.setApkUrl(url);
        task.setStorePath(FileDownloadUtils.getDefaultSaveFilePath(url));
        task.setTime(System.currentTimeMillis());
        TaskManager.getInstance().getDbController().addTask(task);

        DownloadManagerActivity a = (DownloadManagerActivity) AppTestSupport.launch(new Intent(app, DownloadManagerActivity.class));
        ListView list = a.findViewById(R.id.listView);
        shadowOf(list).populateItems();
        assertEquals(1, list.getCount());
        list.getChildAt(0).findViewById(R.id.statusBt).performClick();

        AppTestSupport.waitUntil("the APK saved", () -> ApkUtils.exist(task.getStorePath()));
        AppTestSupport.waitUntil("the row offers install", () -> {
            shadowOf(list).populateItems();
            return ((ItemModel) list.getAdapter().getItem(0)).getStatus() == ItemModel.DownloadStatus.needInstall;
        });
        assertTrue(server.count("apk", "102") > 0);
        list.getChildAt(0).findViewById(R.id.statusBt).performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
