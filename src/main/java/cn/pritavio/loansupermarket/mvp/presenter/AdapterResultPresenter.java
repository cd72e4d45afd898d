/*
 * Pages through products that match the stored user and city and hands each page to the view.
 * reFresh and loadMore both go through preciseMatchingAdapter with a page size of 10, and mPageNum
 * is shared state that records the next page to ask for. A successful answer reports the total,
 * signals the end when the page is short, advances mPageNum and passes the list to onLoadMore.
 * Requests use createBaseWithoutLoading, so they retry and follow the view's lifecycle without
 * showing a loading indicator.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.AdapterResultContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AdapterResultPresenter extends BasePresenter<AdapterResultContract.Model, AdapterResultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Next page for loadMore. It starts at 2, so a loadMore before any reFresh asks for page 2.
     */
    private int mPageNum = 2;
    /**
     * The user id and city code are read once, when the presenter is built, so later changes to
     * the stored login or location are not seen.
     */
    private String userId = AppSpUtils.getInstance().getLoginData().getUserId();
    private String cityCode = com.jess.arms.utils.AppSpUtils.getInstance().getLocation().getCityCode();

    @Inject
    public AdapterResultPresenter(AdapterResultContract.Model model, AdapterResultContract.View rootView) {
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
     * Refresh starts paging again: its answer moves mPageNum on to 2.
     */
    public void reFresh() {
        mPageNum = 1;
        // The page number is passed as a literal rather than read from mPageNum.
        preciseMatchingAdapter(userId, cityCode, 1, 10);
    }

    public void loadMore() {
        preciseMatchingAdapter(userId, cityCode, mPageNum, 10);

    }

    /**
     * The pageNum argument is what is requested, but every successful answer adds one to mPageNum
     * whatever page was asked for.
     */
    public void preciseMatchingAdapter(String userId, String cityCode, int pageNum, int pageSize) {
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.preciseMatchingAdapter(userId, cityCode, pageNum, pageSize), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsV2Bean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductsV2Bean> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onTotal(rsp.getData().getTotal());
                            // A page with fewer than 10 items is taken as the last one; the 10 is
                            // fixed here and not taken from pageSize. For example, 7 items calls
                            // onNoMore and then still delivers those 7.
                            if (rsp.getData().getList().size() < 10) {
                                mRootView.onNoMore();
                            }
                            // This also runs for a refresh, so a refresh moves mPageNum from 1 to
                            // 2. A failed request leaves it unchanged, so the next loadMore asks
                            // for the same page again.
                            mPageNum += 1;
                            mRootView.onLoadMore(rsp.getData().getList());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())){
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

}
