/*
 * Implements DownloadContract.Model with two ApiService calls: a paged list of similar products
 * and one product's details. similarList packs its five arguments into a JSON body. productInfo
 * passes the id as a separate argument and sends an empty JSON body. Gson and Application come by
 * field injection and are cleared in onDestroy.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.DownloadContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DownloadModel extends BaseModel implements DownloadContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean>> similarList(String moneyMax, String moneyMin, int pageNum, int pageSize, String productId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("moneyMax", moneyMax);
        jsonObject.addProperty("moneyMin", moneyMin);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("productId", productId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).similarList(jsonObject);
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean.ListBean>> productInfo(String productId) {
        // The body stays empty because the id travels as its own argument.
        JsonObject jsonObject = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productInfo(productId, jsonObject);
    }
}
