/*
 * Serves SbReportContract.Model by asking the repository manager for the Retrofit ApiService and
 * returning that service's getSBReport call as an Observable. The Gson and Application fields are
 * filled after construction and are not used by the request.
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
import myxy.melomobile.cn.miyou.entity.SBReportBean;
import myxy.melomobile.cn.miyou.mvp.contract.SbReportContract;

@ActivityScope
public class SbReportModel extends BaseModel implements SbReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SbReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields after the base cleanup, so nothing here may read them once
     * onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The second argument is fixed at "2"; only equipmentId comes from the caller.
     */
    @Override
    public Observable<BaseResponse<SBReportBean>> getSbReport(String equipmentId) {
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getSBReport(equipmentId,"2");
    }
}
