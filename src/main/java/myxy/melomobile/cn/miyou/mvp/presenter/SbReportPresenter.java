/*
 * Fetches a single report object for one equipment id and hands it to the view. getSbReport
 * forwards equipmentId to the model and sends the request with the view through
 * ObservableFactory.createBase. It subscribes with a subscriber bound to the injected error
 * handler, which takes any stream failure.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.SBReportBean;
import myxy.melomobile.cn.miyou.factory.ObservableFactory;
import myxy.melomobile.cn.miyou.mvp.contract.SbReportContract;

@ActivityScope
public class SbReportPresenter extends BasePresenter<SbReportContract.Model, SbReportContract.View> {
    /**
     * Field injection fills this after construction, and getSbReport passes it to each subscriber
     * it creates.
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
    public SbReportPresenter(SbReportContract.Model model, SbReportContract.View rootView) {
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

    public void getSbReport(String equipmentId) {

        ObservableFactory.getInstance()
                .createBase(mModel.getSbReport(equipmentId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SBReportBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SBReportBean> rsp) {
                        // Only code 0 delivers data, and that data is one SBReportBean rather than
                        // a list.
                        if (rsp.getCode() == 0) {
                            mRootView.onSbReport(rsp.getData());
                        } else {
                            // Other codes show the server text, unless isEmpty finds it null or
                            // empty, in which case nothing is shown.
                            if (!TextUtils.isEmpty(rsp.getMsg())) mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
