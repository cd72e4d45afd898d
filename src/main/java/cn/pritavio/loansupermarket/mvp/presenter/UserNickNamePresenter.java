/*
 * Checks a new nickname locally, sends it, and on success saves it into the cached login data
 * before calling updateNickName with true. Local check failures and non-zero server codes only
 * show a toast and never call the view. Stream errors go to the injected RxErrorHandler.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.UserNickNameContract;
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
public class UserNickNamePresenter extends BasePresenter<UserNickNameContract.Model, UserNickNameContract.View> {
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

    @Inject
    public UserNickNamePresenter(UserNickNameContract.Model model, UserNickNameContract.View rootView) {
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

    public void changeNickName(String name){

        // Checks use the trimmed text, so null, empty and whitespace-only names all stop here with
        // a toast.
        if (name == null || TextUtils.isEmpty(name.trim())){
            ToastUtils.showShort("昵称不能为空！");
            return;
        }
        // Length is counted in UTF-16 chars of the trimmed text. For example, "  abc  " counts as
        // 3, and a 31-char name is refused while a 30-char one passes.
        if (name.trim().length() > 30){
            ToastUtils.showShort("昵称太长！");
            return;
        }

        // The untrimmed name is sent and later cached, so surrounding spaces pass both checks and
        // are kept.
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.changeNickName(name),mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse rsp) {
                if (rsp.getCode() != 0){
                    ToastUtils.showShort(rsp.getMsg());
                } else {
                    // The name cached here is the one sent, not a value returned by the server.
                    // The whole login object is read, changed and saved again before the view is
                    // told.
                    LoginData loginData = AppSpUtils.getInstance().getLoginData();
                    loginData.setNickName(name);
                    AppSpUtils.getInstance().cacheLoginData(loginData);
                    mRootView.updateNickName(true);
                }
            }
        });

    }

}
