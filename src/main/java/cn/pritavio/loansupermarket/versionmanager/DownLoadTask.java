/*
 * The worker thread checks how many bytes of the target file are already on disk, asks the server
 * only for the rest, and appends them through a RandomAccessFile while publishing a percentage.
 * onPostExecute turns the returned result code into one listener call. pausedDownLoad and
 * canceledDownLoad only set volatile flags, which the copy loop reads between chunks. A paused run
 * leaves the partial file in place, so a new task for the same url resumes it. A cancelled run
 * deletes the file.
 */
package cn.pritavio.loansupermarket.versionmanager;

import android.os.AsyncTask;
import android.os.Environment;

import cn.pritavio.loansupermarket.versionmanager.utils.SharedUtil;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包: saves the file named by the url's last segment in the public Download folder,
 * going on from the bytes already there, and keeps its path under VersionManager.FILE_PATH.
 * The listener is called on the main thread.
 */
public class DownLoadTask extends AsyncTask<String, Integer, Integer> {
    /**
     * Result codes handed from doInBackground to onPostExecute; doInBackground returns only these
     * four.
     */
    private static final int TYPE_SUCCESS = 0;
    private static final int TYPE_FAILED = 1;
    private static final int TYPE_PAUSED = 2;
    private static final int TYPE_CANCELED = 3;

    private final DownLoadListener listener;
    /**
     * These flags are written on the caller's thread and read by the copy loop on the worker
     * thread, hence volatile; nothing resets them, so a paused task is not restarted, and a new
     * task resumes instead.
     */
    private volatile boolean isCanceled = false;
    private volatile boolean isPaused = false;
    /**
     * This is the highest percentage already reported; it starts at 0, so a 0% update is never
     * passed on.
     */
    private int lastProgress;
    private File file;

    public DownLoadTask(DownLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        String downloadUrl = params[0];
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // lastIndexOf keeps the leading slash, so a url ending in /app.apk names app.apk inside
        // the Download folder; the path is saved before any request, so it is stored even when the
        // download fails.
        file = new File(dir.getPath() + downloadUrl.substring(downloadUrl.lastIndexOf("/")));
        SharedUtil.getInstance().putString(VersionManager.FILE_PATH, file.getAbsolutePath());
        HttpURLConnection conn = null;
        try {
            dir.mkdirs();
            // The bytes already on disk decide the Range header; with none, the whole file is
            // requested.
            long downloaded = file.exists() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
            if (downloaded > 0) {
                conn.setRequestProperty("Range", "bytes=" + downloaded + "-");
            }
            int code = conn.getResponseCode();
            if (code == 416) {
                // the server has nothing after the bytes already saved: the file is complete
                return TYPE_SUCCESS;
            }
            // A 200 means the server ignored Range and is sending the whole file, so the offset
            // drops to 0 and setLength(0) below discards the old bytes.
            if (code == HttpURLConnection.HTTP_OK) {
                downloaded = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                return TYPE_FAILED;
            }
            // For example, 4,000,000 bytes on disk and a 206 with Content-Length 6,000,000 give a
            // total of 10,000,000; after one 8192-byte chunk, progress is 4,008,192*100/10,000,000
            // = 40.
            long total = downloaded + conn.getContentLengthLong();
            try (InputStream is = conn.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(downloaded);
                out.seek(downloaded);
                byte[] b = new byte[8192];
                int len;
                while ((len = is.read(b)) != -1) {
                    // The flags are checked after each read, so the chunk just read is dropped,
                    // and the bytes already written stay in the file for a later resume.
                    if (isCanceled) {
                        return TYPE_CANCELED;
                    } else if (isPaused) {
                        return TYPE_PAUSED;
                    }
                    out.write(b, 0, len);
                    downloaded += len;
                    if (total > 0) {
                        publishProgress((int) (downloaded * 100 / total));
                    }
                }
            }
            // An unknown length (total not above 0) counts as success once the stream ends;
            // otherwise a stream that ends short is a failure.
            return total <= 0 || downloaded == total ? TYPE_SUCCESS : TYPE_FAILED;
        } catch (Exception e) {
            e.printStackTrace();
            return TYPE_FAILED;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        if (progress > lastProgress) {
            listener.onProgress(progress);
            lastProgress = progress;
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            case TYPE_FAILED:
                listener.onFiled();
                break;
            case TYPE_PAUSED:
                listener.onPaused();
                break;
            case TYPE_CANCELED:
                // Only a cancel deletes the partial file; a pause keeps it for resuming.
                file.delete();
                listener.onCanceled();
                break;
        }
    }

    public void pausedDownLoad() {
        isPaused = true;
    }

    public void canceledDownLoad() {
        isCanceled = true;
    }
}
