/*
 * Presents a product list with filter tabs and paging. getProductType fetches the tab list and
 * hands it to the view. refresh and loadMore call allList with the caller's filters and a page
 * size of 10, and productList runs a separate request whose response only raises the view's
 * no-more, empty and error signals. The error handler, application, image loader and app manager
 * arrive by field injection rather than through the constructor. The page counter moves forward
 * only when a load-more page arrives, so failures need no rollback.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.TabBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.ProductListV3Contract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.third.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 产品列表
 */

@ActivityScope
public class ProductListV3Presenter extends BasePresenter<ProductListV3Contract.Model, ProductListV3Contract.View> {
    /**
     * Field injection fills these after the constructor returns, so they cannot be used from the
     * constructor; getProductType needs mErrorHandler set before it runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Holds the last page actually received; loadMore requests the following page without changing
     * it.
     */
    private int currentPage = 1;
    private boolean isLoadMore = false;

    @Inject
    public ProductListV3Presenter(ProductListV3Contract.Model model, ProductListV3Contract.View rootView) {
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

    /***
     * 刷新列表
     */
    public void refresh(String typeId, String sort
            , String moneyMin, String moneyMax){
        // Set to 1 before the request, so a successful refresh needs no page update later.
        currentPage = 1;
        isLoadMore = false;
        allList(typeId, sort, moneyMin, moneyMax, currentPage, 10);
    }

    /***
     * 加载更多
     */
    public void loadMore(String typeId, String sort
            , String moneyMin, String moneyMax){
        // The counter is not moved here; allList commits it on success. Example: with currentPage
        // 2 this requests page 3, and if that fails the next loadMore asks for page 3 again.
        isLoadMore = true;
        allList(typeId, sort, moneyMin, moneyMax, currentPage + 1, 10);
    }


    public void getProductType() {
        // ErrorHandleSubscriber hands stream errors to mErrorHandler, so only onNext is handled
        // here.
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.getProductType(), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<List<TabBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<TabBean>> baseBean) {
                if (baseBean.getCode() == 0) {
                    List<TabBean> tabBeans = null;
                    try {
                        Gson gson = new Gson();
                        String json = gson.toJson(baseBean.getData());
                        // The TypeToken keeps the List<TabBean> element type for Gson, which a
                        // plain class literal would lose to erasure; on any exception the list
                        // from the response is used unchanged.
                        tabBeans = gson.fromJson(json, new TypeToken<List<TabBean>>(){}.getType());
                    } catch (Exception e) {
                        tabBeans = baseBean.getData();
                    }
                    mRootView.updateProductType(tabBeans);
                } else {
                    // For any non-zero code the server message is shown as a short toast and the
                    // view's tabs are left as they were.
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }
        });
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
                if (baseBean.getCode() == 0) {
                    if (baseBean.getData() == null) {
                        mRootView.onListError();
                    } else {
                        // isLoadMore is read when the response arrives, so it reflects the most
                        // recent refresh or loadMore call rather than this request.
                        if (isLoadMore) {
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
                        mRootView.onListError();
                    } else {
                        ProductsV2Bean data = null;
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(baseBean.getData());
                            // Gson writes the response object to JSON and reads it back as a new
                            // ProductsV2Bean; if that throws, the original object is used.
                            data = gson.fromJson(json, ProductsV2Bean.class);
                        } catch (Exception e) {
                            data = baseBean.getData();
                        }
                        if (isLoadMore) {
                            // Committing the page only here means a failed, rejected or data-less
                            // load-more leaves currentPage on the last page shown.
                            currentPage = pageNum;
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
                    mRootView.onListError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Nothing needs undoing on error, because loadMore never advanced currentPage.
                mRootView.onListError();
            }

            @Override
            public void onComplete() {
                // Runs only after a successful finish, per RxJava; after onError the view receives
                // onListError alone.
                mRootView.onComplete();
            }
        });
    }
}
