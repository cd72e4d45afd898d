/*
 * Presents the filtered, sorted product list with paging. refresh and loadMore call allList with
 * the filters passed in each time and a page size of 10, keeping the page number and load-more
 * flag as shared state. allList sends the page's items to the view's refresh or load-more
 * callbacks, and restores the page counter when a load-more fails or returns no data. productList
 * is a separate request on the model's productList call whose response only raises the view's
 * no-more, empty and error signals. Both observers read isLoadMore when their response arrives,
 * not when the request starts.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.ProductListContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 产品列表
 */

@ActivityScope
public class ProductListPresenter extends BasePresenter<ProductListContract.Model, ProductListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Shared by refresh and loadMore only; productList and allList take their page explicitly, and
     * allList only steps it back when a load-more request fails.
     */
    private int currentPage = 1;
    /**
     * Set by refresh and loadMore and read in both observers' onNext and in restorePage, so it
     * decides whether a response is appended or replaces the list.
     */
    private boolean isLoadMore = false;

    @Inject
    public ProductListPresenter(ProductListContract.Model model, ProductListContract.View rootView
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
        // Dropped after the base teardown so the destroyed presenter keeps none of the injected
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /***
     * 刷新列表
     */
    public void refresh(String typeId, String sort
            , String moneyMin, String moneyMax){
        // Resetting to 1 and clearing isLoadMore before the call also makes restorePage do nothing
        // for an older load-more that fails afterwards.
        currentPage = 1;
        isLoadMore = false;
        allList(typeId, sort, moneyMin, moneyMax, currentPage, 10);
    }

    /***
     * 加载更多
     */
    public void loadMore(String typeId, String sort
            , String moneyMin, String moneyMax){
        // Incremented before the call; allList steps it back if the load-more fails.
        currentPage = currentPage + 1;
        isLoadMore = true;
        allList(typeId, sort, moneyMin, moneyMax, currentPage, 10);
    }

    /**
     * Steps the shared page counter back after a failed load-more of that page.
     */
    private void restorePage(int pageNum) {
        // Both checks matter: isLoadMore keeps a failed refresh from moving the counter, and the
        // page match stops a stale response from rewinding a newer page. Example: loadMore moves
        // the counter from 2 to 3; page 3 fails, so it returns to 2 and the next loadMore asks for
        // page 3 again.
        if (isLoadMore && pageNum == currentPage) {
            currentPage = pageNum - 1;
        }
    }

    public void productList(String typeId, String sort
            , String moneyMin, String moneyMax
            , int pageNum, int pageSize){
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.productList(typeId, sort, moneyMin, moneyMax, pageNum, pageSize), mRootView).subscribe(new Observer<BaseResponse<ProductsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<ProductsBean> baseBean) {
                // Only a code of 0 leads to the data being inspected, and even then a null data is
                // reported as a list error.
                if (baseBean.getCode() == 0) {
                    if (baseBean.getData() == null) {
                        mRootView.onListError();
                    } else {
                        if (isLoadMore) {
                            // Only the paging signal is raised here; the items of this response
                            // are not passed to the view.
                            if (baseBean.getData().isLastPage()) {
                                mRootView.onNoMore();
                            }
                        } else {
                            if (baseBean.getData().getList().size() <= 0) {
                                mRootView.onEmpty();
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(baseBean.getMsg())) {
                        mRootView.showMessage(baseBean.getMsg());
                    }
                    mRootView.onListError();
                }
            }

            @Override
            public void onError(Throwable e) {
                mRootView.onListError();
            }

            @Override
            public void onComplete() {
                mRootView.onComplete();
            }
        });
    }

    public void allList(String typeId, String sort
            , String moneyMin, String moneyMax
            , int pageNum, int pageSize){
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.allList(typeId, sort, moneyMin, moneyMax, pageNum, pageSize), mRootView).subscribe(new Observer<BaseResponse<ProductsV2Bean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<ProductsV2Bean> baseBean) {
                if (baseBean.getCode() == 0) {
                    if (baseBean.getData() == null) {
                        // A success code without data is handled like a failed request, so the
                        // page step is undone too.
                        restorePage(pageNum);
                        mRootView.onListError();
                    } else {
                        // data becomes a copy made by writing the response object to JSON with
                        // Gson and reading it back as ProductsV2Bean; if either step throws, the
                        // original response object is used instead.
                        ProductsV2Bean data = null;
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(baseBean.getData());
                            data = gson.fromJson(json, ProductsV2Bean.class);
                        } catch (Exception e) {
                            data = baseBean.getData();
                        }
                        if (isLoadMore) {
                            // Items are appended first, and onNoMore follows only when the server
                            // marks this page as the last one.
                            mRootView.onLoadMore(data.getList());
                            if (data.isIsLastPage()) {
                                mRootView.onNoMore();
                            }
                        } else {
                            mRootView.onRefresh(data.getList());
                            if (data.getList().size() <= 0) {
                                mRootView.onEmpty();
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(baseBean.getMsg())) {
                        mRootView.showMessage(baseBean.getMsg());
                    }
                    restorePage(pageNum);
                    mRootView.onListError();
                }
            }

            @Override
            public void onError(Throwable e) {
                restorePage(pageNum);
                mRootView.onListError();
            }

            @Override
            public void onComplete() {
                // Called only after a normal finish; RxJava never calls onComplete after onError,
                // so failures end at onListError.
                mRootView.onComplete();
            }
        });
    }
}
