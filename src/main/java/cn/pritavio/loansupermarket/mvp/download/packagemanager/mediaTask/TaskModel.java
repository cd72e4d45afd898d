/*
 * Holds one APK download as a row of apktable, with one field per column. Code elsewhere fills it
 * through the setters, and toContentValues turns it into the column-keyed values that SQLite
 * insert and update calls take.
 */
package cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask;

import android.content.ContentValues;

/**
 * A product APK download as stored in the table apktable, one column per field.
 */
public class TaskModel {
    /**
     * Id of the download task, which DownloadManagerActivity passes to TaskManager.isDownloading.
     */
    private int taskId;
    private String productName;
    private String apkUrl;
    /**
     * Local file for the APK. When a file exists here, the download manager shows the task as
     * waiting to install.
     */
    private String storePath;
    private String logo;
    private String packageName;
    /**
     * When the download was added, in milliseconds.
     */
    private long time;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getStorePath() {
        return storePath;
    }

    public void setStorePath(String storePath) {
        this.storePath = storePath;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The keys must match apktable's column names. Null strings are stored as null values under
     * their keys.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("taskId", taskId);
        values.put("productName", productName);
        values.put("apkUrl", apkUrl);
        values.put("storePath", storePath);
        values.put("logo", logo);
        values.put("packageName", packageName);
        values.put("time", time);
        return values;
    }
}
