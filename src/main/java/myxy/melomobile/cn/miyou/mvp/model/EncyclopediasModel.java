/*
 * Model behind EncyclopediasContract, marked @ActivityScope. It keeps the repository manager
 * through BaseModel and exposes one remote call that returns a list of EncyclopediasBean wrapped
 * in BaseResponse. Gson and Application are injected as fields and cleared in onDestroy.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.api.ApiService;
import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.EncyclopediasBean;
import myxy.melomobile.cn.miyou.mvp.contract.EncyclopediasContract;

/**
 * 百科
 * <p>
 */

@ActivityScope
public class EncyclopediasModel extends BaseModel implements EncyclopediasContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EncyclopediasModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Obtains the ApiService implementation from the repository manager on each call and returns
     * its Observable without subscribing. The caller therefore chooses when the request runs and
     * on which scheduler.
     */
    @Override
    public Observable<BaseResponse<List<EncyclopediasBean>>> getEncyclopedias() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getEncyclopedias();
    }
}
