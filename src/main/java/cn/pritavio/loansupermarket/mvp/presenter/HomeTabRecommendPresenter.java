/*
 * Drives the home recommendation tab: channels, banner and bubble ads, a rolling flipper feed, an
 * unread-message count and a paged product list. Each query method subscribes to one model
 * Observable and, on a response code of 0, copies the payload into state held here (typeList,
 * bannerList, bubbleData, flipperItems) before telling the view which part to redraw. The view
 * then reads that state through the getters. indexQuery fills bubble and banner from one request,
 * setting the same state that queryBubble and queryBanner set separately. Paging rests on
 * currentPage and isLoadMore: refresh and loadMore set them, and recommendList reads them when its
 * response arrives.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.ChannelItem;
import cn.pritavio.loansupermarket.entity.FlipperData;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommenedContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.utils.AppSpUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HomeTabRecommendPresenter extends BasePresenter<HomeTabRecommenedContract.Model, HomeTabRecommenedContract.View> {
    /**
     * The lists are cleared and refilled in place and never reassigned, so a list returned by a
     * getter keeps reflecting later queries.
     */
    private List<ChannelItem> typeList = new ArrayList<>();
    private List<AdData.AdItem> bannerList = new ArrayList<>();
    private List<FlipperData.FlipperItem> flipperItems = new ArrayList<>();
    /**
     * 1-based page sent with each recommendList call at 10 items per page; for example, after
     * refresh and two loadMore calls it is 3.
     */
    private int currentPage = 1;
    /**
     * Read when a response arrives, not when the request was sent, so it reflects whichever of
     * refresh or loadMore ran last.
     */
    private boolean isLoadMore = false;

    /**
     * First entry of the bubble list from the last successful bubble or index query, or null when
     * that list was missing or empty.
     */
    private AdData.AdItem bubbleData;

    public List<ChannelItem> getTypeList() {
        return typeList;
    }

    public List<AdData.AdItem> getBannerList() {
        return bannerList;
    }

    public List<FlipperData.FlipperItem> getFlipperItems() {
        return flipperItems;
    }

    public AdData.AdItem getBubbleData() {
        return bubbleData;
    }

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public HomeTabRecommendPresenter(HomeTabRecommenedContract.Model model, HomeTabRecommenedContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Drops the injected references after base cleanup; later queries would subscribe with a null
     * error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryChannel() {
        ObservableFactory.getInstance().createBase(mModel.getChannel(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChannelItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ChannelItem>> rsp) {
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else {
                            // The list is cleared even when the payload is null, so a successful
                            // empty answer leaves the view with no channels rather than stale
                            // ones.
                            typeList.clear();
                            if (rsp.getData() != null) {
                                typeList.addAll(rsp.getData());
                            }
                            mRootView.updateChannel();
                        }
                    }
                });
    }

    public void queryBanner() {
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.getBanner(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AdData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AdData> rsp) {
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else {
                            // Cleared before the null checks, so a missing banner list empties the
                            // banners already shown.
                            bannerList.clear();
                            if (rsp.getData() != null && rsp.getData().getBanner() != null) {
                                bannerList.addAll(rsp.getData().getBanner());
                            }
                            mRootView.updateBanner();
                        }
                    }
                });
    }

    public void queryBubble() {
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.getBubble(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AdData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AdData> rsp) {
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else {
                            // Reset first so a missing or empty bubble list clears an earlier
                            // bubble; only the first entry is kept, so three bubbles yield the
                            // first.
                            bubbleData = null;
                            if (rsp.getData() != null && rsp.getData().getBubble() != null &&
                                    rsp.getData().getBubble().size() > 0) {
                                bubbleData = rsp.getData().getBubble().get(0);
                            }
                            mRootView.updateBubble();
                        }
                    }
                });
    }

    /**
     * Resets to page 1 in refresh mode; the city code is read from the stored location at the
     * moment of the call.
     */
    public void refresh() {
        currentPage = 1;
        isLoadMore = false;
        recommendList(AppSpUtils.getInstance().getLocation().getCityCode());
    }

    public void loadMore() {
        // The page advances before the request and is rolled back in onError if the request fails.
        currentPage++;
        isLoadMore = true;
        recommendList(AppSpUtils.getInstance().getLocation().getCityCode());
    }


    /**
     * 滚动的信息
     */
    public void queryFlipper() {

        // repeatWhen resubscribes only after the source completes, so an error ends the polling.
        // doOnSubscribe sits below repeatWhen and runs once, while doOnNext hides the loading
        // after every round. doFinally covers error and disposal. Without the lifecycle compose
        // the repeat would not end on its own.
        mModel.flipperData()
                // 每隔30s重新执行一次
                .repeatWhen((Observable<Object> objectObservable) ->
                        objectObservable.delay(30, TimeUnit.SECONDS)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnNext(rsp -> mRootView.hideLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FlipperData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FlipperData> rsp) {
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else if (rsp.getData() != null && rsp.getData().getRealTimes() != null && rsp.getData().getRealTimes().size() > 0) {
                            flipperItems.clear();
                            flipperItems.addAll(rsp.getData().getRealTimes());
                            mRootView.updateFlipper();
                        }
                    }
                });
    }

    /**
     * 获取显示消息条数
     */
    public void queryMsgCount() {
        // Unlike the other queries, a nonzero code gives no toast, and the Integer is unboxed only
        // after its null check.
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.msgCount(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> rsp) {
                        if (rsp.getCode() != 0 || rsp.getData() == null) {
                            // 保持静默获取
                        } else {
                            mRootView.updateMsgCount(rsp.getData().intValue());
                        }
                    }
                });
    }

    /**
     * A null or empty id sends nothing. The response is ignored, so this only reports the click to
     * the server.
     */
    public void bannerClick(String adId) {
        if (!TextUtils.isEmpty(adId)) {
            ObservableFactory.getInstance().createBaseWithoutLoading(mModel.bannerClick(adId), mRootView)
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse rsp) {
                        }
                    });
        }
    }

    /**
     * recommendId is not sent to the server; it is returned to the view together with the first
     * product of the answer. A null or empty productId makes no request, and an empty product list
     * gives no callback.
     */
    public void queryBannerProductDetail(String productId, int recommendId) {
        if (!TextUtils.isEmpty(productId)) {
            ObservableFactory.getInstance().createBase(mModel.getProductDetail(productId), mRootView)
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<ProductsBean> rsp) {
                            if (rsp.getCode() != 0) {
                                ToastUtils.showShort(rsp.getMsg());
                            } else if (rsp.getData() != null && rsp.getData().getList() != null && rsp.getData().getList().size() > 0) {
                                mRootView.onBannerProductDetail(rsp.getData().getList().get(0), recommendId);
                            }

                        }
                    });
        }
    }

    /**
     * A plain Observer is used instead of ErrorHandleSubscriber, so failures reach this onError,
     * which restores the page and reports the list error; the injected error handler does not see
     * them.
     */
    public void recommendList(String cityCode) {
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.recommendList(cityCode, currentPage, 10), mRootView)
                .subscribe(new Observer<BaseResponse<ProductsV2Bean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ProductsV2Bean> rsp) {
                        if (rsp.getCode() == 0) {
                            ProductsV2Bean productsV2Bean;
                            // The JSON round trip rebuilds the payload as a ProductsV2Bean
                            // whatever runtime type it arrived as; on an exception the raw payload
                            // is used.
                            try {
                                Gson gson = new Gson();
                                String data = gson.toJson(rsp.getData());
                                productsV2Bean = gson.fromJson(data, ProductsV2Bean.class);
                            } catch (Exception e) {
                                productsV2Bean = rsp.getData();
                            }

                            if (productsV2Bean == null) {
                                mRootView.onListError();
                            } else {

                                // Load-more appends through onLoadMore and calls onNoMore on the
                                // last page; refresh replaces the list and calls onEmpty after it
                                // when page 1 has no items.
                                if (isLoadMore) {
                                    mRootView.onLoadMore(productsV2Bean.getList());

                                    if (productsV2Bean.isIsLastPage()) {
                                        mRootView.onNoMore();
                                    }

                                } else {
                                    mRootView.onRefresh(productsV2Bean.getList());

                                    if (productsV2Bean.getList().size() <= 0) {
                                        mRootView.onEmpty();
                                    }
                                }
                            }
                        } else {
                            // The message is shown only when non-empty, but onListError is
                            // reported for every nonzero code.
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                            mRootView.onListError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a load-more rolls back: page 3 failing returns currentPage to 2, so
                        // the next loadMore asks for page 3 again; a refresh stays at 1.
                        if (isLoadMore) {
                            currentPage--;
                        }
                        mRootView.onListError();
                    }

                    // Under the Observer contract this runs only when the request ends without an
                    // error, including after onNext handled a nonzero code.
                    @Override
                    public void onComplete() {
                        mRootView.onComplete();
                    }
                });
    }


    /**
     * 一次获取气泡和轮播图
     */
    public void indexQuery() {
        // One request sets bubble and banner by the same rules as queryBubble and queryBanner;
        // updateBubble is called before updateBanner.
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.indexQuery(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AdData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AdData> rsp) {
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else {
                            AdData adData;
                            // The JSON round trip rebuilds the payload as an AdData object
                            // whatever runtime type it arrived as; if it throws, the raw payload
                            // is used.
                            try {
                                Gson gson = new Gson();
                                String data = gson.toJson(rsp.getData());
                                adData = gson.fromJson(data, AdData.class);
                            } catch (Exception e) {
                                adData = rsp.getData();
                            }

                            bubbleData = null;
                            if (adData != null && adData.getBubble() != null &&
                                    adData.getBubble().size() > 0) {
                                bubbleData = adData.getBubble().get(0);
                            }
                            mRootView.updateBubble();

                            bannerList.clear();
                            if (adData != null && adData.getBanner() != null) {
                                bannerList.addAll(adData.getBanner());
                            }
                            mRootView.updateBanner();

                        }
                    }
                });
    }
}
