/*
 * Holds one download-manager row: the task, the status chosen for it and its byte counts. All
 * fields are final, so a row never changes, and the list gets new rows on each rebuild.
 */
package cn.pritavio.loansupermarket.mvp.download;

import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskModel;

/**
 * A row of the download manager: the stored task with its download state and progress.
 */
public class ItemModel {

    /**
     * DownloadManagerActivity picks one of these per row: needInstall when the file exists,
     * downloading when running, and paused otherwise.
     */
    public enum DownloadStatus {
        downloading, paused, needInstall
    }

    private final TaskModel task;
    private final DownloadStatus status;
    /**
     * Bytes received and the total, as the manager reported them when the row was built.
     */
    private final long soFarBytes;
    private final long totalBytes;

    public ItemModel(TaskModel task, DownloadStatus status, long soFarBytes, long totalBytes) {
        this.task = task;
        this.status = status;
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
    }

    public TaskModel getTask() {
        return task;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public long getSoFarBytes() {
        return soFarBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}
