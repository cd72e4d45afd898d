/*
 * Downloads a new install package in a bound service and shows its progress in a notification. A
 * caller binds, then calls startDownLoad on the returned binder, which runs a DownLoadTask with
 * loadListener. The listener redraws notification 1 on each progress step. When the task ends it
 * clears downLoadTask, leaves the foreground, stops the service and unbinds through
 * VersionManager. On success it also opens the install screen. INTENT_STATE is shared by the
 * listener and getNotification and decides what a tap on the notification opens.
 */
package cn.pritavio.loansupermarket.versionmanager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import cn.pritavio.loansupermarket.R;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;

public class DownLoadService extends Service {
    private DownLoadTask downLoadTask;
    private static final String TAG = "DownLoadService";
    private String downLoadUrl;

    private static final int DOWNLOAD_STATE = 0x0;
    private static final int INSTALL_STATE = 0x1;
    /**
     * Static, so the chosen tap target outlives one service instance and is shared by all of them.
     */
    private static int INTENT_STATE = DOWNLOAD_STATE;
    private DownLoadBinder binder;

    @Override
    public IBinder onBind(Intent intent) {
        // A fresh binder is made on every bind, and loadListener reaches the loading flag through
        // this field, so it always updates the latest binder.
        binder = new DownLoadBinder();
        return binder;
    }

    class DownLoadBinder extends Binder {
        private boolean isLoading;

        public boolean isLoading() {
            return isLoading;
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
        }

        /**
         * The null check lets only one task run at a time; any repeat call while a task exists
         * does nothing. downLoadUrl is kept so that cancel can find the file later.
         */
        public void startDownLoad(String url) {
            if (downLoadTask == null) {
                binder.setLoading(true);
                downLoadUrl = url;
                downLoadTask = new DownLoadTask(loadListener);
                downLoadTask.execute(downLoadUrl);
                startForeground(1, getNotification("正在下载最新安装包", 0));
            }
        }

        public void pausedDownload() {
            if (downLoadTask != null) {
                downLoadTask.pausedDownLoad();
            }
        }

        /**
         * With no task, for example after a pause has cleared it, this path deletes the partly
         * written file from the public Downloads folder.
         */
        public void canceledDownload() {
            if (downLoadTask != null) {
                downLoadTask.canceledDownLoad();
            } else {
                if (downLoadUrl != null) {
                    // The substring starts at the last slash and keeps it, so ".../app.apk" gives
                    // "/app.apk", which joins straight onto the Downloads path.
                    String filName = downLoadUrl.substring(downLoadUrl.lastIndexOf("/"));
                    String directorys = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
                    File file = new File(directorys + filName);
                    if (file != null) {
                        file.delete();
                    }
                    getNotificationManager().cancel(1);
                    stopForeground(true);
                }
            }
        }
    }

    private DownLoadListener loadListener = new DownLoadListener() {
        @Override
        public void onProgress(int progress) {
            NotificationManager notificationManager = getNotificationManager();
            Notification notification = getNotification("正在下最新载安装包...", progress);
            notificationManager.notify(1, notification);
            VdsAgent.onNotify(notificationManager, 1, notification);
            // Reaching 100 switches the tap target to the installer before the next notification
            // is built.
            INTENT_STATE = progress == 100 ? INSTALL_STATE : DOWNLOAD_STATE;
        }

        @Override
        public void onSuccess() {
            // Clearing the task is what allows startDownLoad to run again.
            downLoadTask = null;
            // This must be set before getNotification below so that tapping the success
            // notification opens the installer.
            INTENT_STATE = INSTALL_STATE;
            stopForeground(true);
            NotificationManager notificationManager = getNotificationManager();
            Notification notification = getNotification("下载安装包成功!", -1);
            notificationManager.notify(1, notification);
            VdsAgent.onNotify(notificationManager, 1, notification);
            startActivity(VersionManager.installApkIntent(DownLoadService.this, null));
            stopSelf();
            VersionManager.unBindingDownloadService();
            binder.setLoading(false);
        }

        @Override
        public void onFiled() {
            downLoadTask = null;
            stopForeground(true);
            NotificationManager notificationManager = getNotificationManager();
            Notification notification = getNotification("下载安装包失败!", -1);
            notificationManager.notify(1, notification);
            VdsAgent.onNotify(notificationManager, 1, notification);
            stopSelf();
            VersionManager.unBindingDownloadService();
            binder.setLoading(false);
        }

        @Override
        public void onPaused() {
            // Only the task is cleared, so the notification and the service stay up and a later
            // start or cancel can follow.
            downLoadTask = null;
        }

        @Override
        public void onCanceled() {
            downLoadTask = null;
            stopForeground(true);
            stopSelf(); // 将服务停止
            VersionManager.unBindingDownloadService(); // 解绑服务
            binder.setLoading(false);
        }
    };

    /**
     * The notification's tap intent comes from INTENT_STATE: the bound context's activity while
     * downloading, or the install intent afterwards.
     */
    private Notification getNotification(String title, int progress) {
        Intent intent = null;
        switch (INTENT_STATE) {
            case DOWNLOAD_STATE:
                intent = new Intent(this, VersionManager.getmBindContext().getClass());
                break;
            case INSTALL_STATE:
                intent = VersionManager.installApkIntent(DownLoadService.this, null);
                break;
        }
        // The PendingIntent is created between two VdsAgent calls that receive the same arguments.
        VdsAgent.onPendingIntentGetActivityShortBefore(this, 0, intent, 0);
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, 0);
        VdsAgent.onPendingIntentGetActivityShortAfter(this, 0, intent, 0, pi);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.drawable.download);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        builder.setContentTitle(title);
        builder.setContentIntent(pi);
        // Android O and later require a channel, so channel "1" is created or reused at high
        // importance.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "1";
            String CHANNEL_ONE_NAME = getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            getNotificationManager().createNotificationChannel(notificationChannel);
            builder.setChannelId(CHANNEL_ONE_ID);
        }
        // A progress of 0 or -1, as the success and failure messages pass, shows only the title
        // with no bar or percent.
        if (progress > 0) {
            builder.setContentText(progress + "%");
            builder.setProgress(100, progress, false);
        }
        return builder.build();
    }

    public NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }
}
