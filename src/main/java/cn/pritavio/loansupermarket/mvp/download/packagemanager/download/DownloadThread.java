/*
 * Fetches one byte range of a file over HTTP on its own thread and writes it at the same offset of
 * a shared local file. run sends a GET with a Range header, skips ahead if the server returns the
 * whole file, and copies at most block bytes while passing each chunk's length to the listener.
 * The outcome is left in two volatile flags that another thread can poll through isFinish and
 * hasError after calling start.
 */
package cn.pritavio.loansupermarket.mvp.download.packagemanager.download;

import java.io.EOFException;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one block of a file, bytes [start, start + block), into its place in saveFile and
 * reports every chunk written.
 */
public class DownloadThread extends Thread {
    private final URL url;
    private final File saveFile;
    /**
     * Offset and length are in bytes and are ints, so a block can lie only within the first
     * Integer.MAX_VALUE bytes of the file.
     */
    private final int start;
    private final int block;
    private final int threadId;
    private final DownloadThreadProgressListener listener;
    /**
     * These are volatile so a thread polling the flags sees the values that run writes. Both stay
     * false while the thread is running.
     */
    private volatile boolean finish;
    private volatile boolean error;

    public interface DownloadThreadProgressListener {
        void appendSize(int size);
    }

    public DownloadThread(URL url, File saveFile, int start, int block, int threadId, DownloadThreadProgressListener listener) {
        this.url = url;
        this.saveFile = saveFile;
        this.start = start;
        this.block = block;
        this.threadId = threadId;
        this.listener = listener;
        setName("DownloadThread-" + threadId);
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            // The range end is inclusive, so for example start 1000 and block 500 ask for
            // "bytes=1000-1499".
            conn.setRequestProperty("Range", "bytes=" + start + "-" + (start + block - 1));
            try (InputStream in = conn.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(saveFile, "rwd")) {
                // A server that ignores Range sends the whole file: skip to this block.
                long skip = conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL ? 0 : start;
                // InputStream.skip may skip fewer bytes than asked, so it repeats, and it stops
                // once a call makes no progress.
                while (skip > 0) {
                    long n = in.skip(skip);
                    if (n <= 0) break;
                    skip -= n;
                }
                // Seeking to start lets several threads write their blocks into one file at their
                // own offsets.
                out.seek(start);
                byte[] buffer = new byte[8 * 1024];
                int left = block;
                int len;
                // Math.min caps each read at the bytes still owed, so no more than block bytes are
                // written even when the server sends more.
                while (left > 0 && (len = in.read(buffer, 0, Math.min(buffer.length, left))) != -1) {
                    out.write(buffer, 0, len);
                    left -= len;
                    if (listener != null) listener.appendSize(len);
                }
                // A stream that ends early becomes an exception, so it is reported through
                // hasError rather than isFinish.
                if (left > 0) throw new EOFException("Stream ended with " + left + " bytes of block left");
            }
            // This is set only after both streams are closed without an exception.
            finish = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including the early-end case above, sets error and leaves finish
            // false.
            error = true;
        } finally {
            // The connection is closed on success and on failure alike.
            if (conn != null) conn.disconnect();
        }
    }

    public boolean isFinish() {
        return finish;
    }

    public boolean hasError() {
        return error;
    }
}
