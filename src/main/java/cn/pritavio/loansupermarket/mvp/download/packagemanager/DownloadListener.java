/*
 * Callbacks for one file download: it started, bytes so far, an error message, or the stored
 * file's path on success.
 */
package cn.pritavio.loansupermarket.mvp.download.packagemanager;

/**
 * 文件下载监听
 *
 */

public interface DownloadListener {

    void onStart();

    void onProgressChange(float downloadedSize, float totalSize);

    void onError(String msg);

    void onFinish(String storePath);
}
