/*
 * Runs one single-worker Downloader on the calling thread and passes its events on to a
 * DownloadListener. Building the Downloader already sends the HTTP request, so a connection error
 * reaches onError before onStart. Progress is reported as bytes done against file size, and
 * onFinish fires with saveDir/fileName once the reported size equals the file size.
 */
package cn.pritavio.loansupermarket.mvp.download.packagemanager;

import android.support.annotation.NonNull;

import cn.pritavio.loansupermarket.mvp.download.packagemanager.download.Downloader;

import java.io.File;

/**
 * 下载任务执行的run方法
 *
 */

public class DownloadTask implements Runnable {

    private String path;
    private File saveDir;
    private String fileName;
    private DownloadListener listener;
    private Downloader loader;

    public DownloadTask(@NonNull String path, @NonNull File saveDir, @NonNull String fileName, DownloadListener l){
        this.path = path;
        this.saveDir = saveDir;
        this.listener = l;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        try {
            // A count of 1 gives one byte range that covers the whole file.
            loader = new Downloader(path, saveDir, fileName, 1);
            if (listener != null) {
                listener.onStart();
            }
            loader.download(new Downloader.DownloadListener() {
                @Override
                public void onDownloadSize(int size) {//可以实时得到文件下载的长度
                    if (listener != null) {
                        listener.onProgressChange(size, loader.getFileSize());
                        if (size == loader.getFileSize()) {
                            //下载完成
                            String filePath = saveDir.getPath() + "/" + fileName;
                            listener.onFinish(filePath);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any failure from construction or download ends up here and is passed on only as its
            // message, which can be null.
            e.printStackTrace();

            if (listener != null) {
                listener.onError(e.getMessage());
            }
        }
    }
}
