/*
 * Drives a home tab that shows news items and a report list. getNews and click go through
 * createBaseWithoutLoading, while getGJJReport goes through createBase. Each subscribes with a
 * subscriber bound to the injected error handler, so stream failures never reach onNext. The three
 * calls are independent and share only the model, the view and the error handler.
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
import myxy.melomobile.cn.miyou.entity.GJJReportBean;
import myxy.melomobile.cn.miyou.entity.NewsBean;
import myxy.melomobile.cn.miyou.factory.ObservableFactory;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTab1Contract;

@ActivityScope
public class HomeTab1Presenter extends BasePresenter<HomeTab1Contract.Model, HomeTab1Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HomeTab1Presenter(HomeTab1Contract.Model model, HomeTab1Contract.View rootView) {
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
                        // Data is handed over only on code 0, and the list is passed on as
                        // received, with no checks here.
                        if (rsp.getCode() == 0) {
                            mRootView.onGetNews(rsp.getData());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the click for one advisory id. The reply carries no data, so only failures produce
     * visible output.
     */
    public void click(String advisoryId) {

        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.click(advisoryId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        // Success leaves the view untouched: code 0 ends here, while code 4 with a
                        // message shows that message.
                        if (rsp.getCode() == 0) {
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Unlike HomeTab3Presenter, this handles code 1 separately.
     */
    public void getGJJReport(String equipmentId) {

        ObservableFactory.getInstance()
                .createBase(mModel.getGJJReport(equipmentId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GJJReportBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GJJReportBean>> rsp) {
                        if (rsp.getCode() == 0) {
                            mRootView.onGJJReport(rsp.getData());
                        } else if (rsp.getCode() == 1){
                            mRootView.onGJJReportGetting();
                        } else {
                            // Any other code, such as 2, shows the message when it has text.
                            if (!TextUtils.isEmpty(rsp.getMsg())) mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
