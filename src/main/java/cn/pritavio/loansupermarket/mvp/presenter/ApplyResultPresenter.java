/*
 * Pages through products that match the stored user and city, narrowed by a product id and a money
 * range, and hands them to the view. refresh and loadMore both call preciseMatchingCheck with a
 * page size of 10, and mPageNum holds the next page for loadMore. Every successful answer, from a
 * refresh or from a load more, signals the end if the page is short, advances mPageNum and goes to
 * onLoadMore. Requests retry and follow the view's lifecycle without a loading indicator.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.ApplyResultContract;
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
public class ApplyResultPresenter extends BasePresenter<ApplyResultContract.Model, ApplyResultContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Starts at 2, so a loadMore made before any refresh asks for page 2.
     */
    private int mPageNum = 2;
    /**
     * The user id and city code are read once, when the presenter is built, and are not refreshed
     * afterwards.
     */
    private String userId = AppSpUtils.getInstance().getLoginData().getUserId();
    private String cityCode = com.jess.arms.utils.AppSpUtils.getInstance().getLocation().getCityCode();


    @Inject
    public ApplyResultPresenter(ApplyResultContract.Model model, ApplyResultContract.View rootView) {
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
     * The filters are not stored, so each call must pass the same productId and money range as the
     * refresh, or later pages will use other filters.
     */
    public void loadMore(String productId,String moneyMax,String moneyMin) {
        preciseMatchingCheck(userId, cityCode, moneyMax, moneyMin, mPageNum, 10,productId);
    }

    /**
     * Refresh asks for page 1 and starts paging again: its result moves mPageNum on to 2.
     */
    public void refresh(String productId,String moneyMax,String moneyMin) {
        mPageNum = 1;
        preciseMatchingCheck(userId, cityCode, moneyMax, moneyMin, 1, 10,productId);
    }

    /**
     * The model call takes moneyMax before moneyMin, with productId last, which is not the order
     * loadMore and refresh receive them in.
     */
    public void preciseMatchingCheck(String userId, String cityCode, String moneyMax, String moneyMin, int pageNum, int pageSize,String productId) {
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.preciseMatchingCheck(userId, cityCode, moneyMax, moneyMin, pageNum, pageSize,productId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsV2Bean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductsV2Bean> rsp) {
                        if (rsp.getCode() == 0 ) {
                            // A short page, fixed here at 10 items rather than read from pageSize,
                            // marks the end; for example, 3 items calls onNoMore and still
                            // delivers the 3.
                            if (rsp.getData().getList().size() < 10) {
                                mRootView.onNoMore();
                            }
                            // It advances on every success, including a refresh, which moves 1 to
                            // 2. A failed request leaves it unchanged, so the same page is asked
                            // for again.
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
