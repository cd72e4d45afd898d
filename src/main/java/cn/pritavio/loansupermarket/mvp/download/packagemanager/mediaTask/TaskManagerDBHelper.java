/*
 * Opens a per-user SQLite file holding the apktable of download records.
 */
package cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

/**
 * 免费应用apk下载文件记录数据库帮助类
 */

public class TaskManagerDBHelper extends SQLiteOpenHelper {

    public static final int DB_VERSION = 1;

    public static String getDbName() {
        String userId = "default";

        final LoginData loginData = AppSpUtils.getInstance().getLoginData();
        if (loginData != null) {
            userId = loginData.getUserId();
        }

        // The name is fixed when each helper is built. User id 42 gives msyq_apk_42.db, and no
        // login data gives msyq_apk_default.db.
        return "msyq_apk_" + userId + ".db";
    }

    public TaskManagerDBHelper(Context context) {
        super(context, getDbName(), null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once for each new file. taskId as INTEGER PRIMARY KEY rejects duplicate ids, which
        // addTask and updatePackageName rely on.
        final String sql = "CREATE TABLE IF NOT EXISTS apktable" + String.format("(%s INTEGER PRIMARY KEY, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER )",
                "taskId", "productName", "apkUrl", "storePath", "logo", "packageName", "time");
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
