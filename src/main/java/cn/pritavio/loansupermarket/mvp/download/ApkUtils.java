package cn.pritavio.loansupermarket.mvp.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;

/**
 * Reads downloaded APK files and asks whether their apps are installed.
 */
public class ApkUtils {

    /**
     * The package name inside the APK at path, or "" when there is no readable APK there.
     */
    public static String getApkPackageName(Context context, String path) {
        // A missing file or a directory returns before the package manager is asked to parse it.
        if (!exist(path)) {
            return "";
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        // getPackageArchiveInfo gives null for a file it cannot parse as an APK, so both nulls
        // fold into "".
        return info == null || info.packageName == null ? "" : info.packageName;
    }

    /**
     * True only when the package manager resolves packageName; null or empty returns false without
     * a lookup.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean exist(String path) {
        // Only a regular file counts, so a directory at path is treated as absent.
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
