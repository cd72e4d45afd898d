/*
 * Presenter for the home tab. It loads the ad data (popup, bubble and tab icons) and looks up
 * product details for the view. Both queryProductDetail overloads request the same detail and
 * return the first product listed, passing the caller's recommend id or dialog event through
 * untouched so the view can tell the cases apart. indexQuery reports the first popup and the first
 * bubble, then always ends with queryTabAdEnd, given the tab list or null. queryTabAdJumpType
 * fills each tab item's detail jump type from product lookups before handing the same list to
 * queryTabAdEnd.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.AppProductDialogBean;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.third.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class HomeTabPresenter extends BasePresenter<HomeTabContract.Model, HomeTabContract.View> {
    /**
     * Constructor-injected collaborators, all set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;


    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomeTabPresenter(HomeTabContract.Model model, HomeTabContract.View rootView, RxErrorHandler handler,
                            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void queryProductDetail(String productId, int recommendId) {
        // A null or empty id sends no request, and the view gets no callback.
        if (TextUtils.isEmpty(productId))
            return;
        // RetryWithDelay(3, 1) resubscribes a failing request up to three times, with a delay
        // between tries, before the error reaches mErrorHandler. The work runs on the io scheduler
        // and the result arrives on the main thread.
        mModel.getProductDetail(productId).retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductsBean> rsp) {
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else if (rsp.getData() != null && rsp.getData().getList() != null && rsp.getData().getList().size() > 0) {
                            ProductsBean.ListBean product = rsp.getData().getList().get(0);
                            mRootView.queryProductSuccess(product, recommendId);
                        }
                    }
                });
    }

    /**
     * Same lookup as the recommendId overload, but the dialog event is handed back to the view.
     */
    public void queryProductDetail(String productId, AppProductDialogBean event) {
        if (TextUtils.isEmpty(productId))
            return;
        mModel.getProductDetail(productId).retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductsBean> rsp) {
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else if (rsp.getData() != null && rsp.getData().getList() != null && rsp.getData().getList().size() > 0) {
                            ProductsBean.ListBean product = rsp.getData().getList().get(0);
                            mRootView.queryProductSuccess(product, event);
                        }
                    }
                });
    }

    /**
     * 查询顶部小图标是否跳转至商品详情
     */
    private void queryTabAdJumpType(final List<AdData.AdTabItem> tabList) {
        // With nothing to query, the view is told right away, with null rather than the empty
        // list.
        if (tabList == null || tabList.size() == 0) {
            mRootView.queryTabAdEnd(null);
            return;
        }
        // Only items with jump type 102 are looked up. flatMap runs the detail requests side by
        // side, so responses may arrive in any order.
        Observable.fromIterable(tabList)
                .filter(tabItem -> tabItem.getJumpTypeId() == 102)
                .flatMap(tabItem -> mModel.getProductDetail(tabItem.getJumpTarget()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ProductsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<ProductsBean> response) {
                        // Each successful response updates every tab item whose jump target
                        // matches the product id, ignoring case. tabList is changed in place, so
                        // the view receives the same list objects.
                        if (response.getCode() == 0 && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                            ProductsBean.ListBean product = response.getData().getList().get(0);
                            for (AdData.AdTabItem adTabItem : tabList) {
                                if (adTabItem.getJumpTarget().equalsIgnoreCase(product.getProductId())) {
                                    adTabItem.setDetailJumpType(product.getDetailJumpType());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error in any lookup ends the stream. The view still gets tabList,
                        // with only the items updated so far carrying a detail jump type.
                        mRootView.queryTabAdEnd(tabList);
                    }

                    @Override
                    public void onComplete() {
                        // Runs once after all lookups finish, so the view receives the fully
                        // updated list.
                        mRootView.queryTabAdEnd(tabList);
                    }
                });
    }

    /**
     * 查询广告
     */
    public void indexQuery() {
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.indexQuery(), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<AdData>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<AdData> rsp) {
                if (rsp.getCode() != 0) {
                    ToastUtils.showShort(rsp.getMsg());
                } else {
                    AdData ad;
                    try {
                        // Serializes the data with Gson and parses it back into a new AdData. If
                        // that throws, the original data object is used instead.
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(rsp.getData());
                        ad = gson.fromJson(jsonString, AdData.class);
                    } catch (Exception e) {
                        ad = rsp.getData();
                    }
                    // Only the first popup entry is shown. Null or empty popup data gives no popup
                    // callback.
                    if (rsp != null && ad != null && ad.getPopup() != null && ad.getPopup().size() > 0) {
                        mRootView.queryPopAdSuccess(ad.getPopup().get(0));
                    }

                    if (rsp != null && ad != null && ad.getBubbleNew() != null && ad.getBubbleNew().size() > 0) {
                        mRootView.queryBubbleNew(ad.getBubbleNew().get(0));
                    }

                    // The view always gets a queryTabAdEnd call on this branch: the tab list when
                    // present, otherwise null.
                    if (rsp.getCode() == 0 && ad != null && ad.getTab() != null) {
                        mRootView.queryTabAdEnd(ad.getTab());
                    } else {
                        mRootView.queryTabAdEnd(null);
                    }
                }
            }
        });


    }


}
