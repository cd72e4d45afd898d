/*
 * Loads the paged list of recently viewed products and feeds it to the view. refresh and loadMore
 * both go through pvList, which asks the model for one page of 20 items. pvList then routes the
 * answer to the view's refresh, load-more, empty, no-more or error callbacks. The page number and
 * a load-more flag are shared state between these calls, and a failed request or non-zero code
 * steps the page number back through rollBackPage.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.ProductHistoryContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 最近查看
 */

@ActivityScope
public class ProductHistoryPresenter extends BasePresenter<ProductHistoryContract.Model, ProductHistoryContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Last page requested; refresh resets it to 1 and loadMore advances it before sending.
     */
    private int currentPage = 1;
    /**
     * Read inside the response callback, not when the request is made, so the branch taken follows
     * whichever of refresh or loadMore ran last.
     */
    private boolean isLoadMore = false;

    @Inject
    public ProductHistoryPresenter(ProductHistoryContract.Model model, ProductHistoryContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown so the destroyed presenter
        // no longer holds them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /***
     * 刷新列表
     */
    public void refresh(){
        currentPage = 1;
        isLoadMore = false;
        pvList(currentPage, 20);
    }

    /***
     * 加载更多
     */
    public void loadMore(){
        // The page is advanced before the request and is rolled back when the request fails,
        // so a later loadMore asks for that page again.
        currentPage = currentPage + 1;
        isLoadMore = true;
        pvList(currentPage,20);
    }

    /**
     * Undoes a loadMore step only while the counter still points at the failed page. Example:
     * loadMore moves 2 to 3 and page 3 fails, so currentPage becomes 2; if refresh has meanwhile
     * reset it to 1, the match fails and 1 is kept. Page 1 is never stepped below.
     */
    private void rollBackPage(int pageNum) {
        if (pageNum > 1 && currentPage == pageNum) {
            currentPage = pageNum - 1;
        }
    }

    private void pvList(int pageNum, int pageSize){
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.pvList(pageNum, pageSize), mRootView).subscribe(new Observer<BaseResponse<ProductsV2Bean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<ProductsV2Bean> baseBean) {
                // A code of 0 is success; any other code shows the server message when there is
                // one and is handled as a failure.
                if (baseBean.getCode() == 0) {
                    if (baseBean.getData() == null) {
                        mRootView.onListError();
                    } else {
                        if (isLoadMore) {
                            mRootView.onLoadMore(baseBean.getData().getList());
                            if (baseBean.getData().isIsLastPage()) {
                                mRootView.onNoMore();
                            }
                        } else {
                            // On refresh the new list replaces the view's contents first, and
                            // onEmpty follows only when that list has no items.
                            mRootView.onRefresh(baseBean.getData().getList());
                            if (baseBean.getData().getList().size() <= 0) {
                                mRootView.onEmpty();
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(baseBean.getMsg())) {
                        mRootView.showMessage(baseBean.getMsg());
                    }
                    rollBackPage(pageNum);
                    mRootView.onListError();
                }
            }

            @Override
            public void onError(Throwable e) {
                rollBackPage(pageNum);
                mRootView.onListError();
            }

            @Override
            public void onComplete() {
                // By RxJava's contract this runs only after a normal finish, never after onError.
                mRootView.onComplete();
            }
        });
    }
}
