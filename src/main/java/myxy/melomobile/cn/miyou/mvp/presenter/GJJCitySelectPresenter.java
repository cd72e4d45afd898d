/*
 * Requests the city selection data for a given channel type and hands the single result object to
 * the view. GJJSelectCity forwards channelType unchanged to the model and sends the request
 * through ObservableFactory.createBase with the view. It subscribes with a subscriber that reports
 * stream errors to the injected handler.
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
import myxy.melomobile.cn.miyou.entity.GJJSelectCityBean;
import myxy.melomobile.cn.miyou.factory.ObservableFactory;
import myxy.melomobile.cn.miyou.mvp.contract.GJJCitySelectContract;

@ActivityScope
public class GJJCitySelectPresenter extends BasePresenter<GJJCitySelectContract.Model, GJJCitySelectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GJJCitySelectPresenter(GJJCitySelectContract.Model model, GJJCitySelectContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, and from here on the injected fields are null for the
        // rest of the presenter's life.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void GJJSelectCity(String channelType) {
        ObservableFactory.getInstance()
                .createBase(mModel.GJJSelectCity(channelType), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GJJSelectCityBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GJJSelectCityBean> rsp) {
                        // Only code 0 counts as success, and the data there is one
                        // GJJSelectCityBean, not a list.
                        if (rsp.getCode() == 0) {
                            mRootView.onGJJSelectCity(rsp.getData());
                        } else {
                            // For any other code, the message is shown only when it is neither
                            // null nor empty.
                            if (!TextUtils.isEmpty(rsp.getMsg())) mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
