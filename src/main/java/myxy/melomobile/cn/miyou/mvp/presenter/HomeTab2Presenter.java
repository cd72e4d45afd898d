/*
 * Backs a home tab that lists news and records clicks on advisories. getNews and click both take
 * their request from the model and send it through ObservableFactory.createBaseWithoutLoading with
 * the view. Each subscribes with a subscriber bound to the injected error handler, so network or
 * stream failures go there and onNext only inspects server codes.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.NewsBean;
import myxy.melomobile.cn.miyou.factory.ObservableFactory;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTab2Contract;

@ActivityScope
public class HomeTab2Presenter extends BasePresenter<HomeTab2Contract.Model, HomeTab2Contract.View> {
    /**
     * Both requests use this handler, and each call builds a fresh subscriber with it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HomeTab2Presenter(HomeTab2Contract.Model model, HomeTab2Contract.View rootView) {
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

    public void getNews() {

        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.getNews(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsBean>> rsp) {
                        // Only code 0 hands the news list to onGetNews, and any other code falls
                        // to the message branch.
                        if (rsp.getCode() == 0) {
                            mRootView.onGetNews(rsp.getData());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * advisoryId goes to the model unchanged, and from the view's side the call is
     * fire-and-forget.
     */
    public void click(String advisoryId) {

        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.click(advisoryId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        // A successful click needs no view update, so code 0 does nothing. A
                        // failure shows its message when one is present.
                        if (rsp.getCode() == 0) {
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
