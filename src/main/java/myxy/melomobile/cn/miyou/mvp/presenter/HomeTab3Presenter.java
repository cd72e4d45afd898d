/*
 * Loads the report list for one equipment id on a home tab. getGJJReport gets the request from the
 * model and passes it with the view through ObservableFactory.createBase. It subscribes with a
 * subscriber holding the injected error handler, which receives stream failures so that onNext
 * deals only with server codes.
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
import myxy.melomobile.cn.miyou.factory.ObservableFactory;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTab3Contract;

@ActivityScope
public class HomeTab3Presenter extends BasePresenter<HomeTab3Contract.Model, HomeTab3Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HomeTab3Presenter(HomeTab3Contract.Model model, HomeTab3Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are set to null after the base class cleanup, so the presenter no longer holds
        // these injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getGJJReport(String equipmentId) {

        ObservableFactory.getInstance()
                .createBase(mModel.getGJJReport(equipmentId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GJJReportBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GJJReportBean>> rsp) {
                        // Code 1 is not special here: codes 1 and 7 alike end in the message
                        // branch.
                        if (rsp.getCode() == 0) {
                            mRootView.onGJJReport(rsp.getData());
                        } else {
                            // No message is shown when the reply text is null or empty.
                            if (!TextUtils.isEmpty(rsp.getMsg())) mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
