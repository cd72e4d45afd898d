/*
 * Reads and writes apktable rows, one per taskId, each recording a download task in the database
 * that TaskManagerDBHelper opens. The constructor opens a writable database once, and every query
 * and change then goes through that handle. Reads build a TaskModel from a cursor row column by
 * column. Writes copy the given model into a new one before turning it into ContentValues. addTask
 * and updateTask skip any model without a nonzero taskId, a URL and a store path.
 */
package cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.jess.arms.third.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费应用apk下载文件记录操作类
 */

public class TaskManagerDBController {

    /**
     * Must match the table name in the SQL strings here and in TaskManagerDBHelper.onCreate.
     */
    public static final String TABLE_NAME = "apktable";

    private final SQLiteDatabase db;

    public TaskManagerDBController() {
        TaskManagerDBHelper dbHelper = new TaskManagerDBHelper(Utils.getContext());
        // getWritableDatabase creates the file and runs onCreate on first use.
        db = dbHelper.getWritableDatabase();
    }

    public List<TaskModel> getAllTasks() {
        List<TaskModel> taskModels = null;

        final Cursor c = db.rawQuery("SELECT * FROM apktable", null);
        try {
            taskModels = new ArrayList<>();
            // Walks from the last row back to the first, so the list is the reverse of the query's
            // row order. With no rows it returns an empty list, not null.
            if (!c.moveToLast()) {
                return taskModels;
            }

            do {
                final TaskModel model = new TaskModel();
                model.setTaskId(c.getInt(c.getColumnIndex("taskId")));
                model.setProductName(c.getString(c.getColumnIndex("productName")));
                model.setApkUrl(c.getString(c.getColumnIndex("apkUrl")));
                model.setStorePath(c.getString(c.getColumnIndex("storePath")));
                model.setLogo(c.getString(c.getColumnIndex("logo")));
                model.setPackageName(c.getString(c.getColumnIndex("packageName")));
                model.setTime(c.getLong(c.getColumnIndex("time")));

                taskModels.add(model);
            } while (c.moveToPrevious());
        } finally {
            // Runs even on the early return, so the cursor is always closed.
            if (c != null) {
                c.close();
            }
        }

        return taskModels;
    }

    public TaskModel getTask(int id) {
        TaskModel model = null;

        final Cursor c = db.rawQuery("SELECT * FROM apktable WHERE taskId = " + id, null);
        try {
            // taskId is the primary key, so at most one row matches; when none does, the result is
            // null.
            if (!c.moveToNext()) {
                return model;
            }

            model = new TaskModel();
            model.setTaskId(c.getInt(c.getColumnIndex("taskId")));
            model.setProductName(c.getString(c.getColumnIndex("productName")));
            model.setApkUrl(c.getString(c.getColumnIndex("apkUrl")));
            model.setStorePath(c.getString(c.getColumnIndex("storePath")));
            model.setLogo(c.getString(c.getColumnIndex("logo")));
            model.setPackageName(c.getString(c.getColumnIndex("packageName")));
            model.setTime(c.getLong(c.getColumnIndex("time")));
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return model;
    }

    public TaskModel addTask(TaskModel model) {
        TaskModel addSuccessModel = null;
        // A null model, taskId 0, or an empty URL or path returns null without writing anything.
        if (model != null
                && model.getTaskId() != 0
                && !TextUtils.isEmpty(model.getApkUrl())
                && !TextUtils.isEmpty(model.getStorePath())) {
            final TaskModel dbModel = new TaskModel();
            dbModel.setTaskId(model.getTaskId());
            dbModel.setProductName(model.getProductName());
            dbModel.setApkUrl(model.getApkUrl());
            dbModel.setStorePath(model.getStorePath());
            dbModel.setLogo(model.getLogo());
            dbModel.setPackageName(model.getPackageName());
            dbModel.setTime(model.getTime());

            // insert returns -1 on failure, such as a taskId already present; then null is
            // returned, otherwise the stored copy.
            boolean isAddSuccess = db.insert(TABLE_NAME, null, dbModel.toContentValues()) == -1 ? false : true;
            if (isAddSuccess) {
                addSuccessModel = dbModel;
            }

        }
        return addSuccessModel;
    }

    public void updateTask(TaskModel model) {
        if (model != null
                && model.getTaskId() != 0
                && !TextUtils.isEmpty(model.getApkUrl())
                && !TextUtils.isEmpty(model.getStorePath())) {
            final TaskModel dbModel = new TaskModel();
            dbModel.setTaskId(model.getTaskId());
            dbModel.setProductName(model.getProductName());
            dbModel.setApkUrl(model.getApkUrl());
            dbModel.setStorePath(model.getStorePath());
            dbModel.setLogo(model.getLogo());
            dbModel.setPackageName(model.getPackageName());
            dbModel.setTime(model.getTime());

            // Matches by taskId. If no row has that id, nothing changes and no row is added.
            db.update(TABLE_NAME, dbModel.toContentValues(), "taskId = " + dbModel.getTaskId(), null);
        }
    }

    public void deleteTask(int id) {
        db.delete(TABLE_NAME, "taskId = " + id, null);
    }

    public void deleteAllTask() {
        // Removes every row; the downloaded files on disk are not touched.
        db.delete(TABLE_NAME, null, null);
    }
}
