/*
 * Runs file downloads through the FileDownloader library and keeps one database row per task, so
 * tasks can be listed, paused, resumed and deleted later. The single shared instance binds the
 * download service when it is built. addTask stores a row through TaskManagerDBController and only
 * then starts a download, tagged with the app's taskId. One FileDownloadListener passes progress,
 * completion, pause and error events to every registered TaskManagerListener, turning the tag back
 * into a taskId. Pause, status and resume calls read the row again and hand its stored URL and
 * path to the downloader.
 */
package cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 免费应用apk 管理器，统一处理文件的断点续传、进度条显示、数据库记录等。
 */

public class TaskManager {

    private static final String TAG = TaskManager.class.getSimpleName();

    /**
     * Built lazily in getInstance and cleared again by destroy.
     */
    private static TaskManager instance = null;
    /**
     * Each event reaches listeners in the order they registered. A listener added twice is called
     * twice, and each unRegisterListener call removes one occurrence.
     */
    private List<TaskManagerListener> mListeners = new ArrayList<>();
    /**
     * Shared by every task this class creates. Each callback casts task.getTag() back to Integer,
     * so every task must carry its taskId as tag, as addTask and resumeTask set it.
     */
    private FileDownloadListener downloadListener = new FileDownloadListener() {

        // Pending and warn events are not passed on to listeners.
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            for (TaskManagerListener l : mListeners) {
                l.onProgress((Integer) task.getTag(), soFarBytes, totalBytes);
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            Log.d(TAG, "completed:" + task.getId());
            Log.d(TAG, "completed>:" + task.getTag());

            for (TaskManagerListener l : mListeners) {
                l.onCompleted((Integer) task.getTag());
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            for (TaskManagerListener l : mListeners) {
                l.onPaused((Integer) task.getTag(), soFarBytes, totalBytes);
            }
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            for (TaskManagerListener l : mListeners) {
                l.onError((Integer) task.getTag(), e);
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    /**
     * Opened when the manager is built, so the database file is the one chosen for whoever is
     * logged in at that moment (see TaskManagerDBHelper.getDbName).
     */
    private TaskManagerDBController dbController = new TaskManagerDBController();

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                // Checked again inside the lock, so two threads that both pass the first check
                // still run the constructor once.
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    private TaskManager() {
        // Binds only when not already connected. The connect listener ignores both events, so
        // callers use isReady to learn whether the service is up.
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            FileDownloader.getImpl().addServiceConnectListener(new FileDownloadConnectListener() {

                @Override
                public void connected() {}

                @Override
                public void disconnected() {}
            });
        }
    }

    public void registerListener(TaskManagerListener l) {
        if (l != null) {
            mListeners.add(l);
        }
        Log.d(TAG, ">>registerListener count:" + mListeners.size());
    }

    public void unRegisterListener(TaskManagerListener l) {
        if (l != null) {
            mListeners.remove(l);
        }
        Log.d(TAG, ">>unRegisterListener count:" + mListeners.size());
    }

    public boolean isReady() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    public List<TaskModel> getAllTask() {
        // Gives null only when the controller is null; otherwise it returns the controller's list,
        // which is empty when no rows exist.
        return dbController != null ? dbController.getAllTasks() : null;
    }

    public TaskModel getById(int id) {
        return dbController != null ? dbController.getTask(id) : null;
    }

    /**
     * The model gets the current time in milliseconds. The store path is filled in by
     * addTask(TaskModel), and the package name is left unset.
     */
    public void addTask(int taskId, String name, String url, String logo) {
        final TaskModel model = new TaskModel();
        model.setTaskId(taskId);
        model.setProductName(name);
        model.setApkUrl(url);
        model.setLogo(logo);
        model.setTime(System.currentTimeMillis());

        addTask(model);
    }

    public void addTask(TaskModel model) {
        // The save path comes from the URL alone, so two tasks with the same URL get the same file
        // path.
        final String path = FileDownloadUtils.getDefaultSaveFilePath(model.getApkUrl());
        model.setStorePath(path);
        Log.d(TAG, "path>>:" + model.getStorePath());

        // The row is inserted before any download starts. The result is null when the taskId is 0,
        // the URL or path is empty, or the insert fails (for example, a taskId already stored),
        // and then nothing is downloaded.
        final TaskModel addModel = dbController.addTask(model);
        if (addModel != null) {
            // setCallbackProgressTimes(300) limits progress callbacks to about 300 over the whole
            // download.
            final BaseDownloadTask task = FileDownloader.getImpl().create(model.getApkUrl())
                    .setPath(path)
                    .setCallbackProgressTimes(300)
                    .setTag(model.getTaskId())
                    .setListener(downloadListener);

            task.start();
        }
    }

    public void pauseTask(final int taskId) {
        // The downloader knows the task by its own id, made from the stored URL and path.
        TaskModel model = dbController.getTask(taskId);
        // An unknown taskId does nothing.
        if (model != null) {
            FileDownloader.getImpl().pause(FileDownloadUtils.generateId(model.getApkUrl(), model.getStorePath()));
        }
    }

    public void deleteTask(final int taskId) {
        TaskModel model = dbController.getTask(taskId);
        if (model == null) {
            Log.d(TAG, "要删除的记录:" + taskId + "不存在！");
        } else {
            // The row is removed first. If the file can't be deleted, only the success log is
            // skipped; the row stays gone.
            dbController.deleteTask(taskId);
            File file = new File(model.getStorePath());
            if (file.delete()) {
                Log.d(TAG, "删除缓存成功:" + taskId);
            }
        }
    }

    public void updateTask(TaskModel taskModel) {
        dbController.updateTask(taskModel);
    }

    public void updatePackageName(int taskId, String packageName) {
        final TaskModel model = dbController.getTask(taskId);
        if (model != null) {
            model.setPackageName(packageName);
            // The old row must be deleted first, because inserting the same taskId primary key
            // fails while it exists. The re-added row keeps every other field read above.
            dbController.deleteTask(taskId);
            dbController.addTask(model);
        }
    }

    public void resumeTask(TaskModel model) {
        if (model != null) {
            // The same URL and stored path give the downloader the same task id as the first run.
            final BaseDownloadTask task = FileDownloader.getImpl().create(model.getApkUrl())
                    .setPath(model.getStorePath())
                    .setCallbackProgressTimes(300)
                    .setTag(model.getTaskId())
                    .setListener(downloadListener);

            task.start();
        }
    }

    /**
     * 任务是否已经下载完
     * @param taskId
     * @return true 已下载完
     */
    public boolean isDownloaded(int taskId) {
        TaskModel model = dbController.getTask(taskId);
        return model != null && FileDownloader.getImpl().getStatus(model.getApkUrl(), model.getStorePath()) == FileDownloadStatus.completed;
    }

    public boolean isDownloading(int taskId) {
        boolean isDownloading = false;

        TaskModel model = dbController.getTask(taskId);
        if (model != null) {
            int states = FileDownloader.getImpl().getStatus(model.getApkUrl(), model.getStorePath());

            Log.d(TAG, ">>>>>current state:" + states);
            // Pending, started, connected and progress count as downloading; paused, error,
            // completed and any other status give false.
            isDownloading = states == FileDownloadStatus.started
                    || states == FileDownloadStatus.connected
                    || states == FileDownloadStatus.progress
                    || states == FileDownloadStatus.pending;
        }

        return isDownloading;
    }

    /**
     * The id here is the downloader's id, as generateId(url, path) gives it, not the app taskId.
     */
    public int getStatus(int id, String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    public long getTotal(int id) {
        return FileDownloader.getImpl().getTotal(id);
    }

    public long getSoFar(int id) {
        return FileDownloader.getImpl().getSoFar(id);
    }

    public TaskManagerDBController getDbController() {
        return dbController;
    }

    public void destroy() {
        // Pauses every download the library holds, then drops the singleton so the next
        // getInstance builds a fresh manager.
        FileDownloader.getImpl().pauseAll();

        instance = null;
    }
}
