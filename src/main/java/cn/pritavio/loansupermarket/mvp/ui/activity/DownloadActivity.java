/*
 * Drives one product's download screen. initData reads the product id and looks up any existing
 * TaskManager task. It hands the presenter that id, the task's APK URL and this activity as the
 * TaskManager listener, then requests product info. onDetail stores the product and starts the
 * similar-products refresh. The status button's label and action follow the presenter's
 * packageState() and whether TaskManager reports the task as downloading, and task callbacks
 * filtered by product id redraw the button. The product id is used throughout as the task id.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.app.EventBusTags;
import cn.pritavio.loansupermarket.di.component.DaggerDownloadComponent;
import cn.pritavio.loansupermarket.di.module.DownloadModule;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.contract.DownloadContract;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManager;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManagerListener;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskModel;
import cn.pritavio.loansupermarket.mvp.presenter.DownloadPresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.adapter.ProductV2Adapter;

import com.beiing.flikerprogressbar.FlikerProgressBar;
import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * One product's APK ("productId"): its download task with progress and the button that downloads,
 * pauses, installs or opens it as the package's state says, and similar products below.
 */
public class DownloadActivity extends AppActivity<DownloadPresenter> implements DownloadContract.View, TaskManagerListener {
    /**
     * Backing list handed to ProductV2Adapter when the adapter is created.
     */
    private final List<ProductsV2Bean.ListBean> similar = new ArrayList<>();
    private ProductV2Adapter adapter;
    /**
     * Product from onDetail; it is null until the product info arrives, and the list's refresh and
     * load-more do nothing while it is null.
     */
    private ProductsV2Bean.ListBean detail;
    /**
     * Progress bar that doubles as the status button: its text names the action and its progress
     * shows the downloaded share.
     */
    private FlikerProgressBar statusBt;
    private XRecyclerView recyclerView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDownloadComponent.builder()
                .appComponent(appComponent)
                .downloadModule(new DownloadModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_download;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Product id from the launching intent, 0 when the extra is absent; it also serves as the
        // TaskManager task id.
        int productId = getIntent().getIntExtra("productId", 0);
        TaskModel task = TaskManager.getInstance().getById(productId);
        mPresenter.initTask(productId, task == null ? "" : task.getApkUrl(), this);
        statusBt = findViewById(R.id.statusBt);
        statusBt.setOnClickListener(v -> onStatusClick());
        // Draws the button from the state known before any product info or task callback arrives.
        showState();
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new ProductV2Adapter(this, similar, ActivityJumper.PV_ID_PRODUCT_LIST);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The similar-products query needs the product's money range and id, so it waits
                // until detail is set.
                if (detail != null) mPresenter.reFresh(detail.getMoneyMax(), detail.getMoneyMin(), detail.getProductId());
            }

            @Override
            public void onLoadMore() {
                if (detail != null) mPresenter.loadMore(detail.getMoneyMax(), detail.getMoneyMin(), detail.getProductId());
            }
        });
        // The product info arrives in onDetail, which then starts the list refresh.
        mPresenter.productInfo(String.valueOf(productId));
    }

    private void onStatusClick() {
        TaskModel task = TaskManager.getInstance().getById(mPresenter.getProductId());
        switch (mPresenter.packageState()) {
            case DownloadPresenter.INSTALLED:
                Intent launch = getPackageManager().getLaunchIntentForPackage(mPresenter.getPackageName());
                // getLaunchIntentForPackage returns null when the package has no launchable
                // activity; in that case the tap does nothing.
                if (launch != null) startActivity(launch);
                break;
            case DownloadPresenter.NEED_INSTALL:
                // the home screen installs it, as it does when a download completes
                EventBus.getDefault().post(mPresenter.getProductId(), EventBusTags.INSTALL_APK);
                break;
            default:
                // When the app is neither installed nor waiting to be installed, the tap toggles:
                // it pauses a running download or resumes a stored task. With no task, nothing
                // happens.
                if (TaskManager.getInstance().isDownloading(mPresenter.getProductId())) {
                    TaskManager.getInstance().pauseTask(mPresenter.getProductId());
                } else if (task != null) {
                    TaskManager.getInstance().resumeTask(task);
                }
        }
    }

    private void showState() {
        int state = mPresenter.packageState();
        boolean downloading = TaskManager.getInstance().isDownloading(mPresenter.getProductId());
        // The label is chosen by priority: installed gives 打开 (open), waiting to install gives 安装
        // (install), otherwise 暂停 (pause) while downloading, and 下载 (download) in any other case.
        statusBt.setText(state == DownloadPresenter.INSTALLED ? "打开" : state == DownloadPresenter.NEED_INSTALL ? "安装" : downloading ? "暂停" : "下载");
        // Any state other than NEED_DOWNLOAD fills the bar; in NEED_DOWNLOAD the bar keeps
        // whatever progress onProgress last set.
        if (state != DownloadPresenter.NEED_DOWNLOAD) statusBt.setProgress(100f);
    }

    @Override
    public void onDetail(ProductsV2Bean.ListBean bean) {
        detail = bean;
        ((TextView) findViewById(R.id.nameTv)).setText(bean.getProductName());
        ((TextView) findViewById(R.id.subTitleTv)).setText(bean.getSlogan());
        Glide.with(this).load(bean.getIconUrl()).into((ImageView) findViewById(R.id.logoIv));
        // Starts the similar-products load through the loading listener; detail was assigned
        // above, so the listener's null check passes.
        recyclerView.refresh();
    }

    @Override
    public void onListRefresh(List<ProductsV2Bean.ListBean> list) {
        adapter.refreshListData(list);
        recyclerView.refreshComplete();
    }

    @Override
    public void onListLoadMore(List<ProductsV2Bean.ListBean> list) {
        adapter.appendListData(list);
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onNoMore() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void onProgress(int taskId, long soFarBytes, long totalBytes) {
        // Only events for this product count, and the totalBytes > 0 check keeps the division
        // below from dividing by zero.
        if (taskId == mPresenter.getProductId() && totalBytes > 0) {
            // The bar uses float division, while the percentage text uses long division, which
            // truncates: 1,000 of 3,000 bytes gives a bar at 33.33 and the text "33%".
            statusBt.setProgress(soFarBytes * 100f / totalBytes);
            statusBt.setText("暂停");
            ((TextView) findViewById(R.id.progressTv)).setText(soFarBytes * 100 / totalBytes + "%");
        }
    }

    @Override
    public void onCompleted(int taskId) {
        // On completion, error or pause, the label and bar are redrawn from the package state and
        // TaskManager, not from the event's own data.
        if (taskId == mPresenter.getProductId()) showState();
    }

    @Override
    public void onError(int taskId, Throwable e) {
        if (taskId == mPresenter.getProductId()) showState();
    }

    @Override
    public void onPaused(int taskId, long soFarBytes, long totalBytes) {
        if (taskId == mPresenter.getProductId()) showState();
    }

    @Override
    protected void onDestroy() {
        // Removes this activity as a listener so TaskManager no longer calls back into it after it
        // is destroyed.
        TaskManager.getInstance().unRegisterListener(this);
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
