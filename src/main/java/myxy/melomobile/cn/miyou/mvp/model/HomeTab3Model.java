/*
 * Activity-scoped model with a single request, the report list for an equipment id, made through
 * the Retrofit ApiService from the repository manager exactly as HomeTab1Model does. Gson and
 * Application are field-injected and cleared in onDestroy.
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
import myxy.melomobile.cn.miyou.mvp.contract.HomeTab3Contract;

@ActivityScope
public class HomeTab3Model extends BaseModel implements HomeTab3Contract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeTab3Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<GJJReportBean>>> getGJJReport(String equipmentId) {
        // The fixed "1" is passed as the second argument on every call, and the Observable goes
        // back to the caller without being subscribed here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGJJReport(equipmentId,"1");
    }
}
