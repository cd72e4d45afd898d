/*
 * Runs an in-app update check and download for an Android app. A single shared instance keeps the
 * first context it receives as the bind context, which binds the download service, checks storage
 * permission, finishes on a forced exit and launches installs. It keeps the latest context as the
 * dialog context. checkVersion sends a delayed request through VersionCheckPresenter, and
 * checkResult compares the server's version code with the installed one. It then either offers an
 * upgrade or records that none is needed and deletes any stored APK. Accepting goes through a
 * Wi-Fi check to either the bound DownLoadService or a foreground DownLoadTask, and a finished
 * file is opened through an install intent built from the path stored in SharedUtil.
 */
package cn.pritavio.loansupermarket.versionmanager;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.versionmanager.bean.IversionBean;
import cn.pritavio.loansupermarket.versionmanager.dialog.CustomDialog;
import cn.pritavio.loansupermarket.versionmanager.dialog.CustomDialogManager;
import cn.pritavio.loansupermarket.versionmanager.utils.FileUtils;
import cn.pritavio.loansupermarket.versionmanager.utils.SharedUtil;

import com.jess.arms.mvp.IView;
import com.jess.arms.third.LogUtils;
import com.jess.arms.third.ToastUtils;

import java.io.File;

/**
 * Nearly all state is static, so every caller of getInstance shares the same two contexts, binding
 * flag and download URL.
 */
public class VersionManager {
    /**
     * Compared with getIsForceUpgrade(): 0 lets the user postpone, while 1 makes cancel finish the
     * bind activity and always uses the foreground download.
     */
    private static final int STANDARD_VERSION_UP = 0;
    private static final int FORCE_VERSION_UP = 1;
    private static VersionManager instance;
    /**
     * Set by the first getInstance call and kept until recyclerAll clears it; it is cast to
     * Activity and, in checkVersion, to IView.
     */
    private static Context mBindContext;
    /**
     * Replaced on every getInstance call; when it differs from mBindContext, a loading dialog is
     * shown during checks and a dialog is shown when no update is found.
     */
    private static Context mDialogContext;
    /**
     * Holds the result of bindService, so unBindingDownloadService only unbinds after a successful
     * bind and only once.
     */
    private static boolean isBinding = false;
    /**
     * Created when the singleton is built, so the delayed check in checkVersion runs on that
     * thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Stays null until onServiceConnected runs; while null, a standard upgrade falls back to
     * forceUpdate.
     */
    private DownLoadService.DownLoadBinder binder;
    /**
     * Remembered by prepareDownload so installApkIntent can open this URL in a browser when no
     * valid APK file is found.
     */
    private static String downloadUrl = "";
    /**
     * SharedUtil key holding the path of the downloaded APK file.
     */
    public static final String FILE_PATH = "apkpath";
    //是否可以更新apk
    public static final String IS_UPDATE_APK = "is_update_apk";
    /**
     * Written on every check result, whether or not the server version is newer.
     */
    public static final String APK_VERSION_NAME = "apk_version_name";
    /**
     * Request code passed to requestPermissions; the activity receives the result with this code.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only when the service returns a DownLoadBinder from the same process.
            binder = (DownLoadService.DownLoadBinder) service;
            LogUtils.d("VersionManager", "onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    private String TAG = "VERSION_MANNAGER";
    private Dialog mLoadingDialog;

    private VersionManager() {
    }

    /**
     * Double-checked locking creates the instance once. mBindContext keeps the first non-null
     * context it is given, and each call also asks the bind activity for storage permission.
     */
    public static VersionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VersionManager.class) {
                if (instance == null)
                    instance = new VersionManager();
            }
        }
        mBindContext = mBindContext == null ? context : mBindContext;
        mDialogContext = context;
        verifyStoragePermissions((Activity) mBindContext);
        return instance;
    }

    public String getVersionName() {
        // getPackageInfo is called twice; an empty string is returned when the lookup failed.
        if (getPackageInfo() == null) {
            return "";
        }
        return getPackageInfo().versionName;
    }

    public int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    /**
     * Looks up this app's own package; any exception is printed and null is returned.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo pi = null;
        try {
            PackageManager pm = mBindContext.getPackageManager();
            pi = pm.getPackageInfo(mBindContext.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /***
     * @param delayMillis 标记了一个动作 该动作应该在未来的多久时延之后发生 单位毫秒
     */
    public void checkVersion(long delayMillis) {
        // A check from a second context is refused with a toast while the service is downloading;
        // otherwise a loading dialog is shown and then dismissed in both callbacks below.
        if (!mBindContext.equals(mDialogContext)) {
            if (binder.isLoading()) {
                ToastUtils.showShort("正在下载中...");
                return;
            }
            mLoadingDialog = CustomDialogManager.getInstance(mDialogContext).showLoadingDialog("请稍后...");
            mLoadingDialog.show();

        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // By the time the delay ends the bind activity may be finishing, in which case no
                // request is made.
                if (mBindContext != null && !((Activity) mBindContext).isFinishing()) {//如果当前上下文不在finishing阶段
                    VersionCheckPresenter versionCheckPresenter = new VersionCheckPresenter(new VersionCheckView() {
                        @Override
                        public void onSuccess(IversionBean iversionBean) {
                            // A null result means there is nothing to offer, so the service is
                            // unbound.
                            if (iversionBean == null) {
                                unBindingDownloadService();
                            } else {
                                checkResult(iversionBean);
                            }
                            if (!mBindContext.equals(mDialogContext)) {
                                mLoadingDialog.dismiss();
                                mLoadingDialog = null;
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            unBindingDownloadService();
                            if (!mBindContext.equals(mDialogContext)) {
                                mLoadingDialog.dismiss();
                                mLoadingDialog = null;
                            }
                        }
                    });
                    // The bind context must also implement IView for the presenter.
                    versionCheckPresenter.checkVersion((IView) mBindContext);
                }
            }
        }, delayMillis);
    }

    /**
     * For example, a server code of 12 against an installed 11 shows the upgrade dialog; 11
     * against 11 takes the no-update branch.
     */
    private void checkResult(IversionBean iversionBean) {
        final int version_code = iversionBean.getAppVersionCode();
        final int version_lever = iversionBean.getIsForceUpgrade();
        final String describe = initDescribe(iversionBean.getUpgradeContent());
        SharedUtil.getInstance().putString(APK_VERSION_NAME, iversionBean.getAppVersionName());
        if (version_code > getVersionCode()) {
            SharedUtil.getInstance().putBoolean(IS_UPDATE_APK, true);
            CustomDialogManager.getInstance(mDialogContext).setListener(new CustomDialogManager.OnClickListener() {
                @Override
                public void onCancelClick(View v) {
                    // A forced upgrade finishes the bind activity before unbinding; a standard one
                    // only unbinds.
                    if (version_lever == FORCE_VERSION_UP)
                        //退出程序
                        ((Activity) mBindContext).finish();
                    unBindingDownloadService();
                }

                @Override
                public void onConfirmClick(View v) {
                    prepareDownload(version_lever, iversionBean);
                }
            }).showDialog(1, "监测到新版本：" + iversionBean.getAppVersionName(), "马上更新"
                    , version_lever == FORCE_VERSION_UP ? "退出应用" : "稍后再说", describe);
        } else {
            //无需升级
            SharedUtil.getInstance().putBoolean(IS_UPDATE_APK, false);
            unBindingDownloadService();
            // Once the app is current, a leftover downloaded APK is deleted.
            String apkPath = SharedUtil.getInstance().getString(FILE_PATH, null);
            if (apkPath != null) {
                File apkFile = new File(apkPath);
                if (apkFile.exists()) {
                    apkFile.delete();
                }
            }
            // The "no update" dialog is shown only for checks made from a second context.
            if (!mBindContext.equals(mDialogContext)) {
                CustomDialogManager.getInstance(mDialogContext).showDialog();
            }
        }
    }

    /**
     * Splits the server text on semicolons and puts each piece on its own line, so "a;b" becomes
     * "a\nb\n". A null text makes split throw, and a fixed three-line default is used instead.
     */
    private String initDescribe(String s) {
        String describe;
        try {
            describe = "";
            String[] describes = s.split(";");
            for (String des : describes) {
                describe += des;
                describe += "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
            describe = "修复部分Bug" + "\n" + "优化一些界面" + "\n" + "更新部分功能";
        }
        return describe;
    }

    private void prepareDownload(int version_lever, IversionBean iversionBean) {
        // The URL is stored before any branch so installApkIntent has a browser fallback.
        downloadUrl = iversionBean.getDownUrl();
        if (isWIfi(mBindContext)) {
            // Any level other than 0 or 1 starts nothing.
            if (version_lever == STANDARD_VERSION_UP) {
                if (binder != null) {
                    binder.startDownLoad(iversionBean.getDownUrl());
                } else {
                    forceUpdate(iversionBean.getDownUrl());
                }
            } else if (version_lever == FORCE_VERSION_UP) {
                //强制更新
                forceUpdate(iversionBean.getDownUrl());
            }
        } else {
            downLoadLaterDialog(version_lever, iversionBean);
        }
    }

    //弹出非WIFI下下载 是否继续
    private void downLoadLaterDialog(final int version_lever, final IversionBean iversionBean) {
        // After the user confirms mobile data, this branches the same way as prepareDownload;
        // cancel unbinds first and then finishes on a forced upgrade.
        CustomDialogManager.getInstance(mDialogContext).setListener(new CustomDialogManager.OnClickListener() {
            @Override
            public void onCancelClick(View v) {
                unBindingDownloadService();
                if (version_lever == FORCE_VERSION_UP)
                    //退出程序
                    ((Activity) mBindContext).finish();
            }

            @Override
            public void onConfirmClick(View v) {
                if (version_lever == STANDARD_VERSION_UP) {
                    if (binder != null) {
                        binder.startDownLoad(iversionBean.getDownUrl());
                    } else {
                        forceUpdate(iversionBean.getDownUrl());
                    }
                } else if (version_lever == FORCE_VERSION_UP) {
                    //强制更新
                    forceUpdate(iversionBean.getDownUrl());
                }
            }
        }).showDialog(0, "当前没有连接wifi，确定用数据流量下载？", "任性继续", "稍后更新");
    }

    private void forceUpdate(String downLoadUrl) {
        // Foreground download: its progress dialog, once dismissed, finishes the bind activity.
        final CustomDialog dialog = CustomDialogManager.getInstance(mDialogContext).showHorizontalProgressDialog();
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        final TextView tvState = (TextView) dialog.findViewById(R.id.tv_state);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                //关闭当前Activity
                ((Activity) mBindContext).finish();
            }
        });
        DownLoadTask downLoadTask = new DownLoadTask(new DownLoadListener() {
            @Override
            public void onProgress(int progress) {
                // Shows the percentage, for example "45%", followed by the waiting text.
                tvState.setText(progress + "%" + "请稍后...");
                progressBar.setProgress(progress);
            }

            @Override
            public void onSuccess() {
                // On success the dialog becomes cancelable, the label becomes a tap-to-install
                // button, and the installer is started at once.
                dialog.setCancelable(true);
                initInstallClick(tvState);
                progressBar.setProgress(100);
                mBindContext.startActivity(installApkIntent(mBindContext, tvState));
                unBindingDownloadService();


            }

            @Override
            public void onFiled() {
                // Failure reveals the failure label and makes the dialog cancelable so the user
                // can leave.
                TextView tvFiled = (TextView) dialog.findViewById(R.id.tv_failed);
                dialog.setCancelable(true);
                tvFiled.setVisibility(View.VISIBLE);
                unBindingDownloadService();
            }

            @Override
            public void onPaused() {

            }

            @Override
            public void onCanceled() {

            }
        });
        downLoadTask.execute(downLoadUrl);
    }

    /**
     * Tapping the label rebuilds and starts the install intent, which lets the user reopen the
     * installer after leaving it.
     */
    private void initInstallClick(final TextView tvFiled) {
        tvFiled.setText("点击安装");
        tvFiled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBindContext.startActivity(installApkIntent(mBindContext, tvFiled));
            }
        });
    }

    public VersionManager bindDownLoadService() {
        Intent intent = new Intent(mBindContext, DownLoadService.class);
        // bindService returns whether the bind started; that result is stored in isBinding and
        // also logged.
        isBinding = mBindContext.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        LogUtils.d(TAG, isBinding);
        return this;
    }

    /**
     * Builds an intent from the stored APK path. On API 24 and above the file is shared through a
     * FileProvider content URI with a read grant; older versions use a file URI. A missing file or
     * one that is not an APK yields a VIEW intent on downloadUrl, and the label is changed when
     * one is given.
     */
    public static Intent installApkIntent(Context context, TextView tvFiled) {
        File apkFile = new File(SharedUtil.getInstance().getString(FILE_PATH, null));
        LogUtils.d("VersionManager", apkFile.getPath());
        Intent intent = null;
        if (apkFile.exists() && FileUtils.isApkFile(apkFile)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The provider authority is the current process name followed by ".provider".
                Uri apkUri = FileProvider.getUriForFile(context, getAppProcessName(context) + ".provider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(
                        apkUri,
                        "application/vnd.android.package-archive");
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
        } else {
            intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(downloadUrl);
            intent.setData(content_url);
            if (tvFiled != null)
                tvFiled.setText("转到浏览器下载");
        }
        return intent;
    }

    /**
     * Scans the running processes for this pid and returns an empty string when none matches.
     */
    private static String getAppProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager
                .getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    public static void unBindingDownloadService() {
        try {
            if (isBinding) {
                // The connection is reached through getInstance, which also re-runs the permission
                // check. If unbinding throws, the error is printed and isBinding stays true.
                mBindContext.unbindService(getInstance(mDialogContext).conn);
                isBinding = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static Context getmBindContext() {
        return mBindContext;
    }

    /**
     * True only when the active network is of Wi-Fi type; with no active network, the result is
     * false.
     */
    public static boolean isWIfi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * Returns this so it can be chained with bindDownLoadService.
     */
    public VersionManager deleteApk() {
        if (SharedUtil.getInstance().getString(FILE_PATH, null) != null) {
            File apkFile = new File(SharedUtil.getInstance().getString(FILE_PATH, null));
            if (apkFile.exists()) {
                apkFile.delete();
            }
        }
        return this;
    }

    /**
     * Clears both contexts, so the next getInstance call adopts a new bind context.
     */
    public static void recyclerAll() {
        CustomDialogManager.recyclerContext();
        mBindContext = null;
        mDialogContext = null;
    }

    /**
     * Keeps the bind context, so the service binding and a running download are not affected.
     */
    public static void recyclerDialog() {
        CustomDialogManager.recyclerContext();
        mDialogContext = null;
    }

    public static void verifyStoragePermissions(Activity activity) {
        // Only write permission is checked, but read and write are requested together with request
        // code 1.
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }
}
