/*
 * Loads and saves the user's matching conditions for the precise-matching screen and reports the
 * results to the view. Both requests go through ObservableFactory.createBase, so the view's
 * loading indicator shows while the request runs and failed requests are retried before any error
 * is reported. A response code of 0 counts as success and is passed to the matching view callback;
 * any other code shows the server message when it has one. Transport errors go to the onError of
 * ErrorHandleSubscriber, which is handled by the injected RxErrorHandler.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.AccurateConditionBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.entity.params.UserConfigSaveBean;
import cn.pritavio.loansupermarket.mvp.contract.AccurateAdapterContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AccurateAdapterPresenter extends BasePresenter<AccurateAdapterContract.Model, AccurateAdapterContract.View> {
    /**
     * The error handler given to each subscriber; it receives errors that are left over after the
     * retries.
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
    public AccurateAdapterPresenter(AccurateAdapterContract.Model model, AccurateAdapterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The injected collaborators are dropped after the base presenter has cleaned up, so the
     * presenter holds no references to them after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The model call builds the request, and subscribing is what actually sends it.
     */
    public void getUserCfg(String userId) {
        ObservableFactory.getInstance()
                .createBase(mModel.getUserCfg(userId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccurateConditionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccurateConditionBean> rsp) {
                        // Only code 0 delivers data; the data itself is passed on without a null
                        // check.
                        if (rsp.getCode() == 0 ) {
                            mRootView.onAccurateCondition(rsp.getData());
                        } else {
                            // A failure with an empty or null message shows nothing to the user.
                            if (!TextUtils.isEmpty(rsp.getMsg())){
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * The raw BaseResponse type is used because only the code and message are read; on success the
     * view gets onSave with no data.
     */
    public void saveEditsUserCfg(UserConfigSaveBean params) {
        ObservableFactory.getInstance()
                .createBase(mModel.saveEditsUserCfg(params), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getCode() == 0 ) {
                            mRootView.onSave();
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())){
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }
}
