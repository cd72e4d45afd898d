/*
 * Sends a paged precise-match product query built from user, city, money range and product id
 * through the ApiService obtained from the repository manager, and returns it as an Observable of
 * ProductsV2Bean responses. The Gson and Application fields are injected but only released in
 * onDestroy.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.ApplyResultContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ApplyResultModel extends BaseModel implements ApplyResultContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean>> preciseMatchingCheck(String userID, String cityCode, String moneyMax, String moneyMin, int pageNum, int pageSize, String productId) {
        // The seven keys match the body built for the same preciseMatching endpoint elsewhere.
        // moneyMax and moneyMin are sent as strings, so "5000" becomes "moneyMax":"5000" and not a
        // number, while pageNum 1 becomes "pageNum":1. A null argument becomes a JSON null.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cityCode", cityCode);
        jsonObject.addProperty("userId", userID);
        jsonObject.addProperty("moneyMax", moneyMax);
        jsonObject.addProperty("moneyMin", moneyMin);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("productId", productId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).preciseMatching(jsonObject);
    }
}
