/*
 * Reads values from the app's manifest meta-data through PackageManager, returning them as a
 * string, an int, or a long converted to text. If the package lookup fails, the string readers
 * return null and the int reader returns 0.
 */
package cn.pritavio.loansupermarket.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MetaDataUtil {
    public static String getAppMetaDataString(Context context, String meteDataName) {
        String result = null;

        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                // Bundle.getString gives null for a missing key or a non-string value, and the
                // code after the try turns that into a null result.
                result = metaData.getString(meteDataName);

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        // Returns null if the metadata is missing or is not a string; removes every
        // "^" from the value.
        if (result == null) {
            return null;
        }
        String resultStr = result.replace("^","");

        return resultStr;
    }
    public static Integer getAppMetaDataInt(Context context, String meteDataName) {
        int result = 0;

        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            // A missing key, or a value of another type, yields Bundle's default of 0.
            result = metaData.getInt(meteDataName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String getAppMetaDataCaseToString(Context context, String meteDataName) {
        String resultStr = null;

        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            // A missing key yields 0, so this returns "0" rather than null in that case.
            long result = metaData.getLong(meteDataName);
            resultStr = String.valueOf(result);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultStr;
    }
}
