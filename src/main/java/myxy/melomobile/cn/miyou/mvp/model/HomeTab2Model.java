/*
 * Activity-scoped model offering the news-list and advisory-click calls, each a direct
 * pass-through to the Retrofit ApiService obtained from the repository manager. Gson and
 * Application are field-injected after construction and cleared in onDestroy once the base cleanup
 * has run.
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
import myxy.melomobile.cn.miyou.entity.NewsBean;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTab2Contract;

@ActivityScope
public class HomeTab2Model extends BaseModel implements HomeTab2Contract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeTab2Model(IRepositoryManager repositoryManager) {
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
        // The advisory id is forwarded unchanged. No validation or threading happens here, so the
        // caller chooses the scheduler and handles errors on the returned Observable.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).click(advisoryId);
    }
}
