/*
 * Data source for product matching. Both matching methods build a JSON body and post it to the
 * same ApiService.preciseMatching endpoint; they differ only in the filter keys they add.
 * loginCheck and checkProduct query the service for a single product. Every method returns the
 * Retrofit Observable unsubscribed, and the injected mGson and mApplication fields are cleared in
 * onDestroy without being used by the requests.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.CheckProductBean;
import cn.pritavio.loansupermarket.entity.JoinLoginBen;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.PreciseMatchingContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PreciseMatchingModel extends BaseModel implements PreciseMatchingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PreciseMatchingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean>> preciseMatchingAdapter(String userId, String cityCode, int pageNum, int pageSize) {
        // Produces a body such as {"cityCode":"310100","userId":"u1","pageNum":1,"pageSize":10}
        // for cityCode "310100", userId "u1", page 1 and size 10. Gson's addProperty stores a null
        // string as JSON null, so a missing userId is sent as null rather than being left out.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cityCode", cityCode);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).preciseMatching(jsonObject);
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean>> preciseMatchingCheck(String userId, String cityCode, String moneyMax, String moneyMin, int pageNum, int pageSize, String productId) {
        // Sends the same four keys as preciseMatchingAdapter plus moneyMax, moneyMin and
        // productId. The amounts are strings forwarded as given, with no check that the minimum is
        // below the maximum.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cityCode", cityCode);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("moneyMax", moneyMax);
        jsonObject.addProperty("moneyMin", moneyMin);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", pageSize);
        jsonObject.addProperty("productId", productId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).preciseMatching(jsonObject);
    }

    /**
     * 是否登录
     */
    @Override
    public Observable<BaseResponse<JoinLoginBen>> loginCheck(String productId) {
        // The body is empty and productId goes as its own argument, unlike checkProduct, which
        // puts productId inside the JSON body.
        JsonObject jsonObject = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginCheck(productId, jsonObject);
    }

    /**
     * 过度页 检测
     */
    @Override
    public Observable<BaseResponse<CheckProductBean>> checkProduct(String productId) {
        JsonObject jsonObject = new JsonObject();
        // The only key in the body is productId; a null id is sent as JSON null.
        jsonObject.addProperty("productId", productId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkProduct(jsonObject);
    }


}
