package cn.pritavio.loansupermarket.versionmanager.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jess.arms.third.Utils;

/**
 * Preferences of the update flow: the downloaded APK's path and version, and whether it is an
 * update waiting to be installed.
 */
public class SharedUtil {
    private static final String NAME = "version_manager";
    private static SharedUtil instance;
    private final SharedPreferences sp;

    private SharedUtil(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Created on first use with Utils.getContext(), not with a caller's context. synchronized
     * keeps it to one instance across threads.
     */
    public static synchronized SharedUtil getInstance() {
        if (instance == null) {
            instance = new SharedUtil(Utils.getContext());
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but getString in this process sees the new value
        // at once.
        sp.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
