/*
 * Uploads a new head picture from a local file path. On success it writes the returned URL into
 * the cached login data, then tells the view to refresh the picture. The request goes through
 * ObservableFactory.createBaseWithoutRetry with the root view, and stream errors go to the
 * injected RxErrorHandler. The four injected helpers are cleared in onDestroy.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.UserInfoContract;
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
public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {
    /**
     * Field-injected, so these fields are null inside the constructor and are set only after it
     * returns.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private String name;

    @Inject
    public UserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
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

    public void changeHead(@NonNull String path){
        // A non-zero code shows the server message as a toast. A code-0 response with an empty URL
        // changes nothing and does not call the view.
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.changeHead(path),mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> rsp) {
                if (rsp.getCode() != 0){
                    ToastUtils.showShort(rsp.getMsg());
                } else {
                    if (!TextUtils.isEmpty(rsp.getData())){
                        // Read, change, write back: the whole cached login object is saved again
                        // with only the head URL replaced. This runs before updateHeadPicture, so
                        // the cache already holds the new URL when the view is told.
                        LoginData loginData = AppSpUtils.getInstance().getLoginData();
                        loginData.setHeadUrls(rsp.getData());
                        AppSpUtils.getInstance().cacheLoginData(loginData);
                        mRootView.updateHeadPicture();
                    }
                }
            }
        });
    }

}
