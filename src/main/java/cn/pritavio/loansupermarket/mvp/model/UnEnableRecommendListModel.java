/*
 * Requests a paged list of products similar to a given product, filtered by user, city and money
 * range, by packing the arguments into a JSON body for ApiService.similarList. Gson and
 * Application are field-injected after construction and cleared in onDestroy; the request itself
 * uses only the repository manager.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.UnEnableRecommendListContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UnEnableRecommendListModel extends BaseModel implements UnEnableRecommendListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UnEnableRecommendListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean>> preciseMatchingCheck(String userId, String cityCode, String moneyMax, String moneyMin, int pageNum, int pageSize, String productId) {
        // The signature takes moneyMax before moneyMin, so callers that swap the two send the
        // range reversed without any error; a null String argument is added as a JSON null rather
        // than left out.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cityCode", cityCode);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("moneyMax", moneyMax);
        jsonObject.addProperty("moneyMin", moneyMin);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("productId", productId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).similarList(jsonObject);
    }

}
