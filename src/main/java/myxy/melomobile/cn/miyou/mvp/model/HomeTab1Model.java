/*
 * Activity-scoped model that turns three requests into calls on the Retrofit ApiService: a news
 * list, a click report for one advisory id, and a report list for an equipment id. Each method
 * looks up the service through the repository manager and returns its Observable to the caller
 * untouched. Gson and Application are injected fields that onDestroy clears after the base
 * cleanup.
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
import myxy.melomobile.cn.miyou.entity.NewsBean;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTab1Contract;

@ActivityScope
public class HomeTab1Model extends BaseModel implements HomeTab1Contract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeTab1Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<NewsBean>>> getNews() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNews();
    }

    @Override
    public Observable<BaseResponse> click(String advisoryId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).click(advisoryId);
    }

    @Override
    public Observable<BaseResponse<List<GJJReportBean>>> getGJJReport(String equipmentId) {
        // The second argument is always the fixed string "1", and callers cannot change it through
        // this method.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGJJReport(equipmentId,"1");
    }
}
