/*
 * Model behind GjjReportContract, marked @ActivityScope. It keeps the repository manager through
 * BaseModel, carries injected Gson and Application, and offers one remote call that returns a list
 * of GJJReportBean wrapped in BaseResponse.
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
import myxy.melomobile.cn.miyou.entity.GJJReportBean;
import myxy.melomobile.cn.miyou.mvp.contract.GjjReportContract;

/**
 * 公积金报告
 * <p>
 */

@ActivityScope
public class GjjReportModel extends BaseModel implements GjjReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GjjReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes equipmentId through and always adds the fixed string "1" as the second argument, so
     * callers cannot vary it. The Observable is returned unsubscribed for the caller to run.
     */
    @Override
    public Observable<BaseResponse<List<GJJReportBean>>> getGJJReport(String equipmentId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGJJReport(equipmentId,"1");
    }
}
