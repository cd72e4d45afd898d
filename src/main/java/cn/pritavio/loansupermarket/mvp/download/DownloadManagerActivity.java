/*
 * Shows the stored APK download tasks as a list and keeps it current. initData registers the
 * activity with the TaskManager singleton and then builds the rows once. Each progress,
 * completion, pause or error event rebuilds every row from the manager's current state through
 * refresh. onDestroy removes the listener again. A row's status is chosen from the saved file and
 * the running state, and its byte counts come from an id built from the task's URL and store path.
 */
package cn.pritavio.loansupermarket.mvp.download;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ListView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManager;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManagerListener;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskModel;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理: every stored APK task of the user, newest first, with its progress; a row pauses,
 * resumes or installs its task. The list follows TaskManager's events.
 */
@Route(path = "/app/download")
public class DownloadManagerActivity extends AppActivity<IPresenter> implements TaskManagerListener {
    /**
     * Holds the rows, and refresh replaces all of them at once rather than updating one row in
     * place.
     */
    private DownloadMangerAdapter adapter;
    private ListView listView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_download_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        listView = findViewById(R.id.listView);
        // With no rows, the ListView hides itself and shows the ll_empty layout instead.
        listView.setEmptyView(findViewById(R.id.ll_empty));
        adapter = new DownloadMangerAdapter(this);
        listView.setAdapter(adapter);
        // Registering before the first refresh means a change after that first snapshot still
        // triggers another rebuild.
        TaskManager.getInstance().registerListener(this);
        refresh();
    }

    /**
     * A task whose file is saved waits for install, a running one is downloading, any other
     * (paused, failed, not started in this run) is paused.
     */
    private void refresh() {
        TaskManager tm = TaskManager.getInstance();
        List<ItemModel> items = new ArrayList<>();
        for (TaskModel task : tm.getAllTask()) {
            // Progress is looked up by FileDownloader's id for this URL and path pair, not by
            // task.getTaskId(), so both values must match the ones the download was started with.
            int id = FileDownloadUtils.generateId(task.getApkUrl(), task.getStorePath());
            // The file check comes first. A task whose file exists is needInstall even if the
            // manager still reports it as running, and only a task without a file can be
            // downloading or paused.
            ItemModel.DownloadStatus status = ApkUtils.exist(task.getStorePath()) ? ItemModel.DownloadStatus.needInstall
                    : tm.isDownloading(task.getTaskId()) ? ItemModel.DownloadStatus.downloading : ItemModel.DownloadStatus.paused;
            items.add(new ItemModel(task, status, tm.getSoFar(id), tm.getTotal(id)));
        }
        adapter.setDataList(items);
    }

    /**
     * This callback and the three below ignore their arguments and rebuild the whole list, so the
     * cost of each event grows with the number of tasks.
     */
    @Override
    public void onProgress(int taskId, long soFarBytes, long totalBytes) {
        refresh();
    }

    @Override
    public void onCompleted(int taskId) {
        refresh();
    }

    @Override
    public void onPaused(int taskId, long soFarBytes, long totalBytes) {
        refresh();
    }

    @Override
    public void onError(int taskId, Throwable e) {
        refresh();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops later manager events from rebuilding the
        // adapter of a finished screen.
        TaskManager.getInstance().unRegisterListener(this);
        super.onDestroy();
    }
}
