/*
 * Provides the two network steps of an SMS login: requesting a code for a mobile number, then
 * logging in with that number and the code received. Both are direct Retrofit calls whose
 * Observables are returned unsubscribed. Gson and Application are held from construction until
 * onDestroy clears them.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.LoginDialogFragmentContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginDialogFragmentModel extends BaseModel implements LoginDialogFragmentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginDialogFragmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson=gson;
        this.mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> sendSms(String mobile) {
        // The second argument is always the fixed value "register", whatever the caller wants the
        // code for.
        return mRepositoryManager.obtainRetrofitService(AppCommonService.class).sendSms(mobile, "register");
    }

    @Override
    public Observable<BaseResponse<LoginData>> login(String mobile, String smsCode) {
        // No state connects this call to sendSms; the caller supplies both the mobile number and
        // the code.
        return mRepositoryManager.obtainRetrofitService(AppCommonService.class).login(mobile, smsCode);
    }
}
