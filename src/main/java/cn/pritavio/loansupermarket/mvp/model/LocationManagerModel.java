/*
 * Loads the list of selectable cities and saves a user's chosen city code. Both are direct,
 * uncached Retrofit calls whose Observables are returned unsubscribed. Gson and Application are
 * field-injected after construction and set to null in onDestroy.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.CityBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.LocationManagerContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LocationManagerModel extends BaseModel implements LocationManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LocationManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CityBean>>> getArea() {
        // The body is an empty JSON object, so the server receives no filter for the city list.
        JsonObject paramJson = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getArea(paramJson);
    }

    @Override
    public Observable<BaseResponse> saveArea(String userId, String cityCode) {
        JsonObject paramJson = new JsonObject();
        // Both values are added as JSON string properties. A null userId or cityCode is written as
        // JSON null rather than being left out.
        paramJson.addProperty("userId",userId);
        paramJson.addProperty("cityCode",cityCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveArea(paramJson);
    }
}
