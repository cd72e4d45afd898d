/*
 * Model behind GJJCitySelectContract, marked @ActivityScope. It keeps the repository manager
 * through BaseModel, carries injected Gson and Application, and offers a single remote call that
 * returns a GJJSelectCityBean wrapped in BaseResponse.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.api.ApiService;
import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.GJJSelectCityBean;
import myxy.melomobile.cn.miyou.mvp.contract.GJJCitySelectContract;

/**
 * 公积金选择城市
 *
 */


@ActivityScope
public class GJJCitySelectModel extends BaseModel implements GJJCitySelectContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GJJCitySelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards channel_type unchanged to ApiService.GJJSelectCity and returns the Observable.
     * Nothing here subscribes, so the caller decides when and where it runs.
     */
    @Override
    public Observable<BaseResponse<GJJSelectCityBean>> GJJSelectCity(String channel_type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).GJJSelectCity(channel_type);
    }
}
