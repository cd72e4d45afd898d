/*
 * Fetches the service contact details and sends the part the caller asked for to the view. One
 * request, made through createBase with a loading indicator and retries, serves three cases chosen
 * by the typy argument. If typy is empty, the whole contact data goes to the view; "flow" and
 * "extend" send only that business section. Any other outcome shows the server message when it has
 * one.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.ServiceContactBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.CooperationContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CooperationPresenter extends BasePresenter<CooperationContract.Model, CooperationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CooperationPresenter(CooperationContract.Model model, CooperationContract.View rootView) {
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
     * typy is not sent to the server; it only selects which callback gets the answer.
     */
    public void serviceContact(String typy) {
        ObservableFactory.getInstance()
                .createBase(mModel.serviceContact(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ServiceContactBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ServiceContactBean> rsp) {
                        // TextUtils.isEmpty is true for null as well as for an empty string, so a
                        // null typy also shows all contacts; in that case the sections are not
                        // checked for null.
                        if (rsp.getCode() == 0 && rsp.getData() != null && TextUtils.isEmpty(typy)) {
                            mRootView.onContactsShow(rsp.getData());
                        } else if (rsp.getCode() == 0 && rsp.getData() != null && rsp.getData().getBusiness_flow() != null
                                && TextUtils.equals("flow", typy)) {
                            mRootView.onFlowContact(rsp.getData().getBusiness_flow());
                        } else if (rsp.getCode() == 0 && rsp.getData() != null && rsp.getData().getBusiness_extend() != null
                                && TextUtils.equals("extend", typy)) {
                            mRootView.onExtendContact(rsp.getData().getBusiness_extend());
                        } else {
                            // This branch is reached on success too, when the data or the
                            // requested section is null or typy is some other value; with an empty
                            // message, nothing reaches the view.
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

}
