/*
 * Callbacks that TaskManager passes on from the downloader, keyed by app taskId, with byte counts
 * for progress and pause.
 */
package cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask;

/**
 * 文件下载监听
 */

public interface TaskManagerListener {

    void onProgress(int taskId, long soFarBytes, long totalBytes);
    void onCompleted(int taskId);
    void onError(int taskId, Throwable e);
    void onPaused(int taskId, long soFarBytes, long totalBytes);
}
