/*
 * Requests one page of a user's application history from the server through the ApiService
 * obtained from the repository manager and returns it as an Observable of ApplyHistoryBean
 * responses. The injected Gson and Application are not used in the request and are cleared in
 * onDestroy.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.ApplyHistoryBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.ApplyHistoryContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ApplyHistoryModel extends BaseModel implements ApplyHistoryContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ApplyHistoryBean>> applyList(String userID, int pageNum, int pageSize) {
        // userID goes in as a string and the page values as JSON numbers, so pageNum 1 and
        // pageSize 10 produce {"userId":…,"pageNum":1,"pageSize":10}. A null userID is sent as a
        // JSON null rather than being left out.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userID);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).applyList(jsonObject);
    }
}
