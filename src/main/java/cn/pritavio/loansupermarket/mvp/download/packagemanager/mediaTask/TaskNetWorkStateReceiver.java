/*
 * Restarts interrupted downloads whenever a connectivity broadcast finds Wi-Fi or mobile data
 * connected. Before Lollipop, onReceive reads NetworkInfo per type; from Lollipop on, it scans all
 * networks. Either way it ends in resumeDownloadTask. That method asks TaskManager for every
 * stored task and resumes those the downloader reports as paused or failed. A separate dialog
 * method offers the same resume behind a confirmation.
 */
package cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载任务断点逻辑监听
 */

public class TaskNetWorkStateReceiver extends BroadcastReceiver {

    private static final String TAG = "NetWorkStateReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reports the broadcast to the GrowingIO analytics SDK before any handling.
        VdsAgent.onBroadcastReceiver(this, context, intent);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // 获取NetworkInfo对象
            NetworkInfo wifiNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo dataNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Wi-Fi is checked first only to pick the log text; both branches resume the same way.
            if (wifiNetworkInfo.isConnected()) {
                Log.d(TAG, "WIFI 可用！");
                resumeDownloadTask();
            } else if (dataNetworkInfo != null && dataNetworkInfo.isConnected()) {
                Log.d(TAG, "Mobile 网络可用！");
                resumeDownloadTask();
            }
        } else {
            ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connMgr.getAllNetworks();

            // Keyed by network type. If several networks share a type, the last one scanned sets
            // its value.
            Map<Integer, Boolean> connectStatus = new HashMap<>();
            for (Network network : networks) {
                NetworkInfo networkInfo = connMgr.getNetworkInfo(network);
                connectStatus.put(networkInfo.getType(), networkInfo.isConnected());
            }

            boolean wifiConnect = false;
            // A type with no scanned network stays false.
            if (connectStatus.containsKey(ConnectivityManager.TYPE_WIFI))
                wifiConnect = connectStatus.get(ConnectivityManager.TYPE_WIFI);
            boolean mobileConnect = false;
            if (connectStatus.containsKey(ConnectivityManager.TYPE_MOBILE))
                mobileConnect = connectStatus.get(ConnectivityManager.TYPE_MOBILE);

            if (wifiConnect) {
                Log.d(TAG, "WIFI 可用！");
                resumeDownloadTask();
            } else if (mobileConnect) {
                Log.d(TAG, "Mobile 网络可用！");
                resumeDownloadTask();
            }
        }
    }

    private void showTipDialogWhenNotWifi(Context context) {
        // Built with the application context rather than an activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context.getApplicationContext());
        builder.setMessage("您现处于4G或3G网络环境，是否继续下载？")
                .setPositiveButton("土豪继续下载", new DialogInterface.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        resumeDownloadTask();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only reports the click; nothing is resumed.
                        VdsAgent.onClick(this, dialog, which);
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    private void resumeDownloadTask() {
        // Calling getInstance here may create the manager and bind the download service.
        List<TaskModel> taskModels = TaskManager.getInstance().getAllTask();
        for (TaskModel model : taskModels) {

            final byte status = FileDownloader.getImpl().getStatus(model.getApkUrl(), model.getStorePath());
            // Only paused or error tasks restart. Pending, running and completed tasks are left
            // alone, so they are not started a second time.
            if (status == FileDownloadStatus.error
                    || status == FileDownloadStatus.paused) {
                Log.d(TAG, "resume task:" + model.getTaskId());

                TaskManager.getInstance().resumeTask(model);
            }
        }
    }
}
