/*
 * Lets an Activity open a product's app, or else download and install its APK, with one call.
 * installRemoteApk launches the app if a package name saved for the product is already installed;
 * otherwise it starts a DownloadTask on a new thread with this object as the listener. The
 * callbacks come in on that background thread, so each one posts its work to the UI thread, where
 * one progress dialog, built on first use, is shown, updated and dismissed. onFinish saves the
 * APK's package name under the product id, so a later installRemoteApk call opens the app instead
 * of downloading it again.
 */
package cn.pritavio.loansupermarket.mvp.download.packagemanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;

import com.jess.arms.third.AppUtils;
import com.jess.arms.third.FileUtils;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.third.Utils;

import java.io.File;

/**
 * 对外提供的安装包下载、安装的接口
 *
 */

public class ProductApkManager implements DownloadListener {

    private final Activity activity;
    private ProgressDialog dialog;
    /**
     * Set by installRemoteApk and read by onFinish, so a finished download is saved under the id
     * of the latest request.
     */
    private int productId;

    public ProductApkManager(@NonNull Activity activity) {
        this.activity = activity;
    }

    public void installRemoteApk(@NonNull String url, int productId) {
        this.productId = productId;
        // An id of zero or below does nothing.
        if(productId > 0){
            String packageName = AppSpUtils.getInstance().getProductPackageName(productId);
            if(!TextUtils.isEmpty(packageName) && AppUtils.isInstallApp(packageName)){
                try {
                    Intent intent =activity.getPackageManager().getLaunchIntentForPackage(packageName);
                    activity.startActivity(intent);
                } catch (Exception e) {
                }
            }else {
                // Each product gets its own folder under external storage, and the file is named
                // after the id, e.g. product 12 is saved as downloader_msyq/12/12.apk.
                String storePath = Environment.getExternalStorageDirectory() + "/downloader_msyq/" + productId;
                boolean fileExist = FileUtils.createOrExistsDir(storePath);
                if(!fileExist){
                    ToastUtils.showShort("创建文件失败！");
                }else {
                    File dir = new File(storePath);
                    DownloadTask task = new DownloadTask(url, dir, productId + ".apk", this);
                    new Thread(task).start();
                }
            }
        }
    }

    @Override
    public void onStart() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog(0, "开始下载...");
            }
        });
    }

    @Override
    public void onProgressChange(final float downloadedSize, final float totalSize) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For example, 1048576 of 4194304 bytes gives a percent of 25 and the tip
                // 1.00M/4.00M.
                int percent = (int) (downloadedSize * 100 / totalSize);
                float receive = downloadedSize / 1024 / 1024;
                float total = totalSize / 1024 / 1024;
                String tip = String.format("正在下载安装包【%.2fM/%.2fM】", receive, total);
                showProgressDialog(percent, tip);
            }
        });
    }

    @Override
    public void onError(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                ToastUtils.showLong("下载失败:" + msg);
            }
        });
    }

    @Override
    public void onFinish(final String path) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                PackageManager pm = activity.getPackageManager();
                // Reads the package name from the downloaded archive; if it cannot be read,
                // nothing is saved, but installation is still tried.
                PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                if(info != null && productId > 0){
                    ApplicationInfo appInfo = info.applicationInfo;
                    String packageName = appInfo.packageName;
                    if(!TextUtils.isEmpty(packageName)) {
                        AppSpUtils.getInstance().setProductPackageName(productId, packageName);
                    }
                }
                // The installApp authority is the APP_ID meta-data value plus .provider, the same
                // form the download list uses.
                AppUtils.installApp(path, MetaDataUtil.getAppMetaDataString(Utils.getContext(), "APP_ID") + ".provider");
            }
        });
    }

    /**
     * One dialog per manager, built on first use and then reused; back and outside touches cannot
     * cancel it, so only hideProgressDialog removes it.
     */
    private void showProgressDialog(int percent, String msg){
        if(dialog == null){
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }

        dialog.setProgress(percent);
        dialog.setMessage(msg);
        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    /**
     * Does nothing when no dialog has been built yet or it is already hidden.
     */
    private void hideProgressDialog(){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

}
