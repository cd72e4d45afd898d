/*
 * Drives a product download screen and also loads product lists and product details for the same
 * view. initTask should run first. It binds a product id and APK URL, and it swaps in the URL and
 * id from a task the shared TaskManager already holds for that id. That URL then decides the save
 * path, the package name read from the saved APK, and the install state that packageState returns.
 * reFresh and loadMore both go through similarList, sharing mPageNum and isLoadMore with its
 * response handler, which sends each page to the view's refresh or load-more callback.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.DownloadContract;
import cn.pritavio.loansupermarket.mvp.download.ApkUtils;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManager;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskManagerListener;
import cn.pritavio.loansupermarket.mvp.download.packagemanager.mediaTask.TaskModel;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DownloadPresenter extends BasePresenter<DownloadContract.Model, DownloadContract.View> {
    /**
     * One of the three values packageState returns.
     */
    public static final int NEED_INSTALL = 1;// 本地存在安装包 待安装
    public static final int NEED_DOWNLOAD = 2;// 本地不存在安装包 待下载
    public static final int INSTALLED = 3;// 已安装
    /**
     * Next page to request on load more; set to 2 on refresh and advanced only after a load-more
     * page succeeds.
     */
    private int mPageNum = 1;

    /**
     * Read by the similarList handler when the response arrives, not when the request is made, and
     * it picks which view callback gets the page.
     */
    private boolean isLoadMore;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private String downloadUrl;
    private int productId;

    /**
     * Null when TaskManager holds no task for the id given to initTask.
     */
    private TaskModel taskModel;

    @Inject
    public DownloadPresenter(DownloadContract.Model model, DownloadContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each call registers managerListener on the TaskManager singleton. When a task exists for
     * productId, its APK URL and task id replace the arguments.
     */
    public void initTask(int productId, String downloadUrl, TaskManagerListener managerListener) {
        TaskManager tm = TaskManager.getInstance();
        this.productId = productId;
        this.downloadUrl = downloadUrl;
        this.taskModel = tm.getById(productId);
        TaskManager.getInstance().registerListener(managerListener);
        if (null != taskModel) {
            this.downloadUrl = taskModel.getApkUrl();
            this.productId = taskModel.getTaskId();
        }
    }

    public String getDownloadUrl() {
        // Gives an empty string instead of null before initTask or setDownloadUrl has set a URL.
        return null == downloadUrl ? "" : downloadUrl;
    }

    public void setDownloadUrl(String url) {
        this.downloadUrl = url;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public TaskModel getTaskModel() {
        return taskModel;
    }

    /**
     * FileDownloader's default save path for downloadUrl, so a changed URL points at a different
     * file.
     */
    private String getStorePath() {
        return FileDownloadUtils.getDefaultSaveFilePath(downloadUrl);
    }


    /**
     * The name comes from parsing the APK file at the store path, so every call reads that file
     * again.
     */
    public String getPackageName() {
        return ApkUtils.getApkPackageName(mApplication, getStorePath());
    }


    /**
     * 根据包名获取安装包对应的状态
     */
    public int packageState() {
        // Checks run in order: installed wins first, then a present APK file that is not yet
        // installed, and anything else means the APK must be downloaded. For example, with a saved
        // APK whose package is not installed, the first test fails and the next one returns
        // NEED_INSTALL.
        if (!TextUtils.isEmpty(getPackageName()) && ApkUtils.isAppInstalled(mApplication, getPackageName())) {
            return INSTALLED;
        } else if (!(TextUtils.isEmpty(getPackageName()) || ApkUtils.isAppInstalled(mApplication, getPackageName()) || !ApkUtils.exist(getStorePath()))) {
            return NEED_INSTALL;
        } else if (!TextUtils.isEmpty(getPackageName()) && !ApkUtils.isAppInstalled(mApplication, getPackageName()) && ApkUtils.exist(getStorePath())) {
            return NEED_INSTALL;
        }
        return NEED_DOWNLOAD;
    }

    /**
     * Always asks for page 1 with 10 items, so the first load more after it asks for page 2.
     */
    public void reFresh(String maxLimit, String minLimit, String productId) {
        // Set before the request, so a load more started after this asks for page 2 even if the
        // refresh has not returned.
        mPageNum = 2;
        isLoadMore = false;
        similarList(maxLimit, minLimit, 1, 10, productId);
    }

    public void loadMore(String maxLimit, String minLimit, String productId) {
        isLoadMore = true;
        // Uses mPageNum unchanged. The number only advances in the handler after a successful
        // load-more page.
        similarList(maxLimit, minLimit, mPageNum, 10, productId);
    }

    private void similarList(String maxLimit, String minLimit, int pageNo, int pageSize, String productId) {
        ObservableFactory.getInstance().createBase(mModel.similarList(maxLimit, minLimit, pageNo, pageSize, productId), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsV2Bean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ProductsV2Bean> rsp) {
                if (rsp.getCode() == 0) {
                    // Fewer than 10 items marks the last page. With 7 items, onNoMore fires and
                    // the 7 items are still delivered below.
                    if (rsp.getData().getList().size() < 10) {
                        mRootView.onNoMore();
                    }
                    if (isLoadMore) {
                        mRootView.onListLoadMore(rsp.getData().getList());
                        // A failed or non-zero response leaves mPageNum alone, so the next
                        // loadMore asks for the same page again.
                        mPageNum++;
                    }

                    if (!isLoadMore) {
                        mRootView.onListRefresh(rsp.getData().getList());
                    }
                } else {
                    // A non-zero code with an empty message gives the user no feedback.
                    if (!TextUtils.isEmpty(rsp.getMsg())) {
                        mRootView.showMessage(rsp.getMsg());
                    }
                }
            }
        });
    }

    public void productInfo(String id) {
        // A zero code passes the data to onDetail as is. Otherwise any non-empty server message is
        // shown.
        ObservableFactory.getInstance().createBase(mModel.productInfo(id), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsV2Bean.ListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ProductsV2Bean.ListBean> rsp) {
                if (rsp.getCode() == 0) {
                    mRootView.onDetail(rsp.getData());
                } else {
                    if (!TextUtils.isEmpty(rsp.getMsg())) {
                        mRootView.showMessage(rsp.getMsg());
                    }
                }
            }
        });

    }

}
