/*
 * Pages through matched recommendations for a product and a money range, ten items per request. It
 * sends the user id and city code captured when the presenter is created. refresh and loadMore
 * both go through preciseMatchingCheck, and each code-0 response raises mPageNum by one. A
 * non-zero code only shows the server message, if there is one.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.UnEnableRecommendListContract;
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
public class UnEnableRecommendListPresenter extends BasePresenter<UnEnableRecommendListContract.Model, UnEnableRecommendListContract.View> {
    /**
     * Field-injected, so these four fields are still null inside the constructor and are filled
     * only after it returns.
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
     * Starts at 2, so a loadMore before any refresh asks for page 2.
     */
    private  int mPageNum = 2;

    /**
     * Both values are read once, when the instance is built, so later login or location changes
     * are not seen by this presenter.
     */
    private String userId = AppSpUtils.getInstance().getLoginData().getUserId();
    private String cityCode = com.jess.arms.utils.AppSpUtils.getInstance().getLocation().getCityCode();

    @Inject
    public UnEnableRecommendListPresenter(UnEnableRecommendListContract.Model model, UnEnableRecommendListContract.View rootView) {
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

    public  void loadMore(String productId, String moneyMax, String moneyMin){
        preciseMatchingCheck(userId,cityCode,moneyMax,moneyMin,mPageNum,10,productId);
    }

    public void refresh(String productId, String moneyMax, String moneyMin){
        // Page 1 comes back through onLoadMore, the same path used for later pages, and its answer
        // moves mPageNum on to 2.
        mPageNum = 1;
        preciseMatchingCheck(userId,cityCode,moneyMax,moneyMin,1,10,productId);
    }

    /**
     * pageNum is sent exactly as given, while the success path raises mPageNum by one whatever
     * page was requested.
     */
    public void preciseMatchingCheck(String userId,String cityCode,String moneyMax,String moneyMin,int pageNum, int pageSize,String productId){

        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.preciseMatchingCheck(userId, cityCode,moneyMax,moneyMin,pageNum, pageSize,productId),mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsV2Bean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ProductsV2Bean> rsp) {

                if (rsp.getCode() == 0){
                    // A page shorter than ten items means no more. For example, 7 items trigger
                    // onNoMore and are then still delivered through onLoadMore. A final page of
                    // exactly 10 does not trigger it, so one more request follows.
                    if(rsp.getData().getList().size()<10){
                        mRootView.onNoMore();
                    }
                    mPageNum =  mPageNum+1;
                    mRootView.onLoadMore(rsp.getData().getList());
                }else {
                    if (!TextUtils.isEmpty(rsp.getMsg())){
                        mRootView.showMessage(rsp.getMsg());
                    }
                }
            }
        });
    }

}
