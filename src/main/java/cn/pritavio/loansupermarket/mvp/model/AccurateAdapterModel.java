/*
 * Turns user and matching parameters into JSON request bodies and sends them through the Retrofit
 * ApiService obtained from the repository manager. Each call comes back as an RxJava Observable,
 * and no request is made until something subscribes to it. There are three calls: reading a user's
 * config, saving edited config, and a paged precise-match product query. The injected Gson and
 * Application are only cleared in onDestroy.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.AccurateConditionBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.entity.params.UserConfigSaveBean;
import cn.pritavio.loansupermarket.mvp.contract.AccurateAdapterContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AccurateAdapterModel extends BaseModel implements AccurateAdapterContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccurateAdapterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AccurateConditionBean>> getUserCfg(String userID) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userID);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUserCfg(jsonObject);
    }

    @Override
    public Observable<BaseResponse> saveEditsUserCfg(UserConfigSaveBean params) {
        // Serializes the bean with a fresh default Gson and parses the text back into a
        // JsonObject, so the body carries the bean's fields under their serialized names; a
        // default Gson leaves out null fields.
        Gson gson = new Gson();
        String paramsJson = gson.toJson(params);
        JsonObject jsonObject = new JsonParser().parse(paramsJson).getAsJsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveEditsUserCfg(jsonObject);
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean>> preciseMatching(String userId, String cityCode, String moneyMax, String moneyMin, int pagenum, int pageSize, String productId) {
        // Money bounds and ids are added as JSON strings, while the page values are added as
        // numbers. For example, pagenum 1 and pageSize 10 give "pageNum":1,"pageSize":10. A null
        // string argument becomes a JSON null instead of being left out.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cityCode", cityCode);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("moneyMax", moneyMax);
        jsonObject.addProperty("moneyMin", moneyMin);
        jsonObject.addProperty("pageNum", pagenum);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("productId", productId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).preciseMatching(jsonObject);
    }
}
