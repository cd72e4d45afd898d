package com.jess.arms.third;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * @return this app's versionName, "" when unknown
     */
    public static String getAppVersionName() {
        Context context = Utils.getContext();
        try {
            // Flag 0: versionName needs no extra package info.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the build sets none.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opens the system installer for the APK at {@code filePath}, shared through the FileProvider
     * of {@code authority} on Android 7 and later; a missing file does nothing.
     */
    public static void installApp(String filePath, String authority) {
        File file = TextUtils.isEmpty(filePath) ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            return;
        }
        Context context = Utils.getContext();
        // NEW_TASK is needed because this starts from the application context, not an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // {@code authority} must match a FileProvider in the manifest whose paths include this
            // file; otherwise this throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Whether an app with {@code packageName} is installed and can be launched.
     */
    public static boolean isInstallApp(String packageName) {
        // An app with no launcher activity returns no launch intent, so it counts as not
        // installed.
        return !TextUtils.isEmpty(packageName)
                && Utils.getContext().getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }
}
