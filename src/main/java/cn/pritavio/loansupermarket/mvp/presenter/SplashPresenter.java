/*
 * Drives the splash screen: it asks the model for screen ads, keeps the first one returned, and
 * later reports views and clicks on that kept ad, along with a separate integer mode query.
 * queryScreen must finish first, because splashPv and splashClick read splashItem and return
 * without a request while it is null or has an empty ad id. Every request goes through
 * ObservableFactory.createBaseWithoutLoading with the root view. Results reach the view as paired
 * callbacks: querySplashOk or querySplashFailed, and onJury or onJuryError.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.SplashContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {

    /**
     * Set only from the first element of a non-empty screen list in a code-0 response. Nothing
     * here resets it, so a later successful query with an empty list keeps the earlier ad.
     */
    private AdData.AdItem splashItem;

    /**
     * May return null, even after querySplashOk, because a code-0 response with no screens still
     * reports success.
     */
    public AdData.AdItem getSplashItem() {
        return splashItem;
    }

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Code 0 always ends in querySplashOk, whether or not an ad was found. A non-zero code and a
     * stream error both end in querySplashFailed. For example, code 0 with data whose screen list
     * is empty leaves splashItem unchanged and still calls querySplashOk.
     */
    public void queryScreen(int pgtId,int w,int h){
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.queryScreen(pgtId,w,h),mRootView).subscribe(new Observer<BaseResponse<AdData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<AdData> rsp) {
                if (rsp.getCode() != 0){
                    mRootView.querySplashFailed();
                }else {
                    // Checks data, the list and its size in that order, so a missing data object
                    // or missing list is treated like an empty one instead of throwing.
                    if (rsp.getData()!=null && rsp.getData().getScreen() !=null
                            &&rsp.getData().getScreen().size()>0){
                        splashItem = rsp.getData().getScreen().get(0);
                    }
                    mRootView.querySplashOk();
                }
            }

            @Override
            public void onError(Throwable e) {
                mRootView.querySplashFailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The response body is ignored. Stream errors go to the injected RxErrorHandler, so the view
     * gets no callback either way.
     */
    public void splashPv(){
        if (splashItem == null || TextUtils.isEmpty(splashItem.getAdId())){
            return;
        }
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.splashPv(splashItem.getAdId()),mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse rsp) {

            }
        });
    }

    /**
     * Same guard and handling as splashPv, but it sends the click report for the kept ad id.
     */
    public void splashClick(){
        if (splashItem == null || TextUtils.isEmpty(splashItem.getAdId())){
            return;
        }
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.splashClick(splashItem.getAdId()),mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse rsp) {

            }
        });
    }


    /**
     * Code 0 passes the whole response, not just its integer, to onJury. Any other code and any
     * stream error call onJuryError, so the view always gets exactly one of the two.
     */
    public void modeJury(){
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.modeJury(),mRootView).subscribe(new Observer<BaseResponse<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<Integer> rsp) {
                if (rsp.getCode() == 0){
                    mRootView.onJury(rsp);
                }else {
                    mRootView.onJuryError();
                }
            }

            @Override
            public void onError(Throwable e) {
                mRootView.onJuryError();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
