/*
 * Implements HomeTabMineContract.Model with two AppCommonService calls: the current user's profile
 * and the service contact details. Gson and Application are passed into the constructor rather
 * than injected into fields, are kept privately, and are cleared in onDestroy.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.entity.ServiceContactBean;
import cn.pritavio.loansupermarket.entity.UserInfo;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabMineContract;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeTabMineModel extends BaseModel implements HomeTabMineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeTabMineModel(IRepositoryManager repositoryManager,
                            Gson gson,
                            Application application) {//构造将会被自动调用, 这里可以由Dagger2自动传入module中声明的实例
        // Dagger2 calls this constructor automatically and passes in the repository manager, Gson
        // and Application.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo() {
        // Needs stored login data. The user id is read from AppSpUtils on every call, before the
        // request is built, so a later login changes which user is fetched.
        return mRepositoryManager.obtainRetrofitService(AppCommonService.class).userInfo(AppSpUtils.getInstance().getLoginData().getUserId());
    }

    @Override
    public Observable<BaseResponse<ServiceContactBean>> serviceContact() {
        // This is the same request as CooperationModel.serviceContact: an empty JSON body with no
        // parameters.
        return mRepositoryManager.obtainRetrofitService(AppCommonService.class).serviceContact(new JsonObject());

    }
}
