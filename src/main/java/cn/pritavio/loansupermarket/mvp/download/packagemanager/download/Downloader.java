/*
 * Downloads one URL into a local file with a fixed number of DownloadThread workers, each given
 * its own byte range. The constructor creates the save folder, sends a GET request and takes the
 * file size and target file from the response, so it must succeed before download is called.
 * download sets the file's size in advance, starts the workers and then checks them every half
 * second. It restarts any worker that reports an error and passes the running byte total to its
 * listener until every worker is finished. Workers report their bytes through one shared listener,
 * and updateProgress is synchronized because several threads add to the same counter.
 */
package cn.pritavio.loansupermarket.mvp.download.packagemanager.download;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class Downloader {
	private static final String TAG= Downloader.class.getSimpleName();
	/**已下载字节*/
	private int downloadedSize;
	/**文件下载的路径*/
	private String url;
	/**下载的文件大小*/
	private int fileSize;
	/**下载线程*/
	private DownloadThread[] threads;
	/**保存下载的目标文件*/
	private File saveFile;
	/**每条线程下载的数据长度*/
	private int threadSize;
	/**
	 * The one adapter given to every worker; it adds their byte counts into downloadedSize.
	 */
	private DownloadThread.DownloadThreadProgressListener listener = new DownloadThread.DownloadThreadProgressListener() {
		@Override
		public void appendSize(int size) {
			updateProgress(size);
		}
	};

	public Downloader(String url,File fileSaveDir,String fileName,int threadNum) {
		this.url = url;
		try {
			URL downloadUrl = new URL(this.url);
			// mkdir creates only the last folder level, and a failure is only logged.
			if (!fileSaveDir.exists()) {
				boolean result = fileSaveDir.mkdir();
				if(result == false){
					Log.e(TAG, "mkdir failed,path:" + fileSaveDir.getPath());
				}
			}

			/* 设置线程数量 */
			threads = new DownloadThread[threadNum];
			HttpURLConnection conn = (HttpURLConnection) downloadUrl.openConnection();
			conn.setConnectTimeout(5 * 1000);
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Accept","image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
			conn.setRequestProperty("Referer", url);
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.connect();

			int responseCode = conn.getResponseCode();

			if (responseCode == HttpURLConnection.HTTP_OK){
				this.fileSize = conn.getContentLength();// 文件大小
				// A missing Content-Length reads as -1, so a response with no size is rejected
				// here.
				if (this.fileSize <= 0) {
					throw new RuntimeException("unknown file size");
				}

				// With no file name given, the last segment of the URL is used, e.g. a URL ending
				// in /app.apk saves as app.apk.
				if(TextUtils.isEmpty(fileName)){
					fileName = this.url.substring(this.url.lastIndexOf('/') + 1);
				}
				// Each worker's range is the size divided by the worker count, rounded up: 10
				// bytes over 3 workers gives 4, so the offsets passed are 0, 4 and 8; with one
				// worker the range is the whole file.
				this.saveFile = new File(fileSaveDir, fileName);// 保存文件
				/**计算每条线程下载的数据长度**/
				this.threadSize = (fileSize % this.threads.length) == 0 ? fileSize / this.threads.length
						: fileSize / this.threads.length + 1;
			}else{
				Log.e(TAG, "服务器响应错误:" + conn.getResponseCode() + conn.getResponseMessage());
				throw new RuntimeException("服务器反馈出错");
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			throw new RuntimeException("无法连接URL");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called from several worker threads at once; synchronized keeps any addition from being lost.
	 */
	synchronized private void updateProgress(int size){
		this.downloadedSize += size;
	}

    /**
     * 获取文件大小
     * @return 文件大小
     */
    public int getFileSize() {
        return fileSize;
    }

	/**开始下载文件*/
	public void download(DownloadListener l) throws Exception{
        try {
            // Mode rwd writes content to storage synchronously, and setting the length first lets
            // the workers write at their own offsets.
            RandomAccessFile randOut = new RandomAccessFile(this.saveFile, "rwd");
            if (this.fileSize > 0) {
                randOut.setLength(this.fileSize);
            }
            randOut.close();

            URL url = new URL(this.url);

            for (int i = 0; i < this.threads.length; i++) {
                // downloadedSize is still 0 on a new object, so every slot normally gets a worker;
                // a slot that is skipped stays null and the check loop ignores it.
                if(downloadedSize < fileSize) {
                    this.threads[i] = new DownloadThread(url, this.saveFile, threadSize * i, threadSize, i + 1, listener);
                    this.threads[i].setPriority(7);
                    this.threads[i].start();
                }
            }

            boolean notFinish = true;// 下载未完成
            // The loop ends only when no worker is unfinished; the listener is still called in
            // that last pass, so it sees the final total.
            while (notFinish) {// 循环判断所有线程是否完成下载
                Thread.sleep(500);
                notFinish = false;// 假定全部线程下载完成
                for (int i = 0; i < this.threads.length; i++) {
                    if (this.threads[i] != null && this.threads[i].isFinish() == false) {// 如果发现线程未完成下载
                        notFinish = true;// 设置标志为下载没有完成
                        // A failed worker is replaced by a new one over the same range with the
                        // same index.
                        if (this.threads[i].hasError()) {// 如果下载失败,再重新下载
                            this.threads[i] = new DownloadThread(url, this.saveFile, this.threadSize * i, this.threadSize, i + 1, listener);
                            this.threads[i].setPriority(7);
                            this.threads[i].start();
                        }
                    }
                }
		    /*通知目前已经下载完成的数据长度*/
                if (l != null) {
                    l.onDownloadSize(this.downloadedSize);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // Callers see only this generic message; the cause is printed but not attached.
            throw new Exception("文件下载异常");
        }
	}

	/**下载过程监听接口*/
	public interface DownloadListener{
		public void onDownloadSize(int size);
	}
}
