/*
 * Serves the login screen's two requests through the app's Retrofit service, which it obtains from
 * the repository manager. sendSms asks for a code for a mobile number, and login sends that number
 * with the code and returns the login data. Both return Observables for the presenter to subscribe
 * to.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.LoginContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the login screen: requests an SMS code, then logs in with it, as the login dialog's
 * model does.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // References are cleared after the base cleanup, so nothing here holds the Application
        // once the screen ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> sendSms(String mobile) {
        // Every code request sends the fixed type string "register", whatever the caller's intent.
        return mRepositoryManager.obtainRetrofitService(AppCommonService.class).sendSms(mobile, "register");
    }

    @Override
    public Observable<BaseResponse<LoginData>> login(String mobile, String smsCode) {
        // The Observable comes straight from the Retrofit service. The mobile number and code are
        // sent as given, with no checks made here.
        return mRepositoryManager.obtainRetrofitService(AppCommonService.class).login(mobile, smsCode);
    }
}
