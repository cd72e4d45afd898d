package cn.pritavio.loansupermarket;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import java.lang.reflect.Field;
import java.util.Map;

import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManager;
import cn.pritavio.loansupermarket.versionmanager.VersionManager;
import cn.pritavio.loansupermarket.versionmanager.utils.SharedUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the app's services: Robolectric answers bindService with no service, so each
 * service the manifest declares is created here and its binder handed to whoever binds it (a device
 * runs them; all of them run in this one process here). The download singletons of an earlier test
 * (task store, FileDownloader's connection, update manager, FileProvider's roots) are dropped for this test's Application.
 * The device also has its public folders in external storage and free space for downloads. Call after the Application is created, before the app binds (e.g. right after startServer).
 */
public final class AppServices {
    /**
     * Static helpers only.
     */
    private AppServices() {
    }

    public static void bind(Application app) {
        // the public folders lie in the external storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // the device has room for downloads (Robolectric's StatFs reports none)
        for (File dir : new File[]{app.getCacheDir(), app.getExternalCacheDir(), Environment.getExternalStorageDirectory()}) {
            // Each directory reports 1,048,576 blocks in all, of which 524,288 are free and
            // 524,288 available; StatFs is given the same value for both kinds of free space, so
            // space checks that read either one pass.
            ShadowStatFs.registerStats(dir, 1 << 20, 1 << 19, 1 << 19);
        }
        try {
            // Only services declared in the manifest are covered; a service bound by class alone
            // gets no binder.
            for (ServiceInfo si : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                Intent intent = new Intent().setClassName(app, si.name);
                @SuppressWarnings("unchecked")
                Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(si.name), intent).create().get();
                IBinder binder = service.onBind(intent);
                // From now on, binding this intent hands out this binder; it replaces any earlier
                // registration for the same component.
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
                if (service instanceof FileDownloadService.SeparateProcessService) {
                    // its own process would take the download messages here; in this one the app's side takes them
                    MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
                    // FileDownloader stays connected to the service of an earlier test: connect it to this one
                    Field handler = FileDownloadServiceProxy.class.getDeclaredField("handler");
                    // handler is private, so it is reached by reflection; renaming it in the
                    // library makes this throw and the test fail.
                    handler.setAccessible(true);
                    ((ServiceConnection) handler.get(FileDownloadServiceProxy.getImpl())).onServiceConnected(intent.getComponent(), binder);
                }
            }
            // a new process: FileProvider's roots are those of this test's Application
            Field roots = FileProvider.class.getDeclaredField("sCache");
            // sCache is FileProvider's static map of authorities to roots; left filled, it would
            // still point at an earlier Application's files.
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // Nulling these three static instances makes each build itself again from this test's
            // Application on first use.
            setStatic(TaskManager.class, "instance");
            setStatic(VersionManager.class, "instance");
            setStatic(SharedUtil.class, "instance");
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // Any lookup failure stops the test at setup rather than leaving it half set up.
            throw new AssertionError(e);
        }
    }

    /**
     * Sets a static field, private ones too, to null.
     */
    private static void setStatic(Class<?> cls, String name) throws ReflectiveOperationException {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }
}
