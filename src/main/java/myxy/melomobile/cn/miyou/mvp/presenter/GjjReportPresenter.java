/*
 * Fetches the report list for one equipment id and shows it in the view. getGJJReport passes
 * equipmentId to the model and sends the result through ObservableFactory.createBase along with
 * the view. It subscribes with an error-handling subscriber, which routes stream failures to the
 * injected handler rather than to onNext.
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
import myxy.melomobile.cn.miyou.mvp.contract.GjjReportContract;

@ActivityScope
public class GjjReportPresenter extends BasePresenter<GjjReportContract.Model, GjjReportContract.View> {
    /**
     * Dagger fills this field after the constructor runs, and getGJJReport reads it when building
     * its subscriber.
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
    public GjjReportPresenter(GjjReportContract.Model model, GjjReportContract.View rootView) {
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

    public void getGJJReport(String equipmentId) {

        ObservableFactory.getInstance()
                .createBase(mModel.getGJJReport(equipmentId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GJJReportBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GJJReportBean>> rsp) {
                        // Here every non-zero code, including 1, falls to the message branch, and
                        // only 0 delivers the list.
                        if (rsp.getCode() == 0) {
                            mRootView.onGJJReport(rsp.getData());
                        } else {
                            // This is skipped when the server sends no text, since isEmpty covers
                            // null as well as the empty string.
                            if (!TextUtils.isEmpty(rsp.getMsg())) mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
