/*
 * Callbacks that a download task uses to report progress and how it ended.
 */
package cn.pritavio.loansupermarket.versionmanager;

public interface DownLoadListener {
    public void onProgress(int progress);

    public void onSuccess();

    public void onFiled();

    public void onPaused();

    public void onCanceled();
}
