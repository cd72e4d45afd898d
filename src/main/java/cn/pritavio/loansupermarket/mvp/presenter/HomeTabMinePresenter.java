/*
 * Presenter for the "mine" home tab. It loads the signed-in user's profile and merges the nickname
 * and head URLs into the cached login data before asking the view to refresh. It also fetches
 * service contact data for the view. Both requests go through ObservableFactory.createBase with
 * the root view, and stream errors go to the injected RxErrorHandler.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.ServiceContactBean;
import cn.pritavio.loansupermarket.entity.UserInfo;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabMineContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.third.ToastUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HomeTabMinePresenter extends BasePresenter<HomeTabMineContract.Model, HomeTabMineContract.View> {
    /**
     * Constructor-injected collaborators, cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomeTabMinePresenter(HomeTabMineContract.Model model, HomeTabMineContract.View rootView, RxErrorHandler handler,
                                Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so getmErrorHandler returns null once the presenter is
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public RxErrorHandler getmErrorHandler() {
        return mErrorHandler;
    }

    public void getUserInfo() {
        // No request is made when the user is not logged in, and the view gets no callback.
        if (!AppSpUtils.getInstance().isLogin())
            return;
        ObservableFactory.getInstance().createBase(mModel.getUserInfo(), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserInfo> rsp) {
                // A non-zero code toasts the server message, even when it is empty.
                if (rsp.getCode() != 0) {
                    ToastUtils.showShort(rsp.getMsg());
                } else if (rsp.getData() != null) {
                    // Read-modify-write of the cached login data: only nickname and head URLs are
                    // replaced, and every other cached field is kept.
                    LoginData loginData = AppSpUtils.getInstance().getLoginData();
                    loginData.setNickName(rsp.getData().getNickName());
                    loginData.setHeadUrls(rsp.getData().getHeadUrls());
                    AppSpUtils.getInstance().cacheLoginData(loginData);
                    // Called after the cache is written, so the view can read the new values from
                    // AppSpUtils.
                    mRootView.updateUserInfo();
                }
            }
        });
    }

    public void serviceContact() {
        ObservableFactory.getInstance().createBase(mModel.serviceContact(), mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<ServiceContactBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ServiceContactBean> rsp) {
                // A response counts as usable only with a zero code, data and a non-null server
                // field. Anything else falls through to the message branch.
                if (rsp.getCode() == 0 && rsp.getData() != null && rsp.getData().getServer() != null) {
                    mRootView.onServiceContact(rsp.getData());
                } else {
                    if (!TextUtils.isEmpty(rsp.getMsg())) {
                        mRootView.showMessage(rsp.getMsg());
                    }
                }
            }
        });
    }
}
