/*
 * Issues four uncached Retrofit requests: product details by id, banner click reports, index cards
 * and the banner index. Each method builds its request and returns the Retrofit Observable as is,
 * so subscription, threading and errors are left to the caller. Gson and Application arrive by
 * field injection after the constructor has run, so they are still null inside the constructor.
 * onDestroy nulls them again.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.AdService;
import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.BannerIndexBean;
import cn.pritavio.loansupermarket.entity.IndexCardBean;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommendV3Contract;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.third.DeviceUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeTabRecommendV3Model extends BaseModel implements HomeTabRecommendV3Contract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeTabRecommendV3Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean.ListBean>> productInfo(String id) {
        // The request body is an empty JSON object; the product id travels as a separate argument.
        JsonObject paramJson = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productInfo(id,paramJson);
    }

    @Override
    public Observable<BaseResponse> bannerClick(String adId) {
        // A click report is still sent when nobody is logged in. In that case the user id stays
        // blank and the device's Android ID goes alongside it.
        LoginData loginData = AppSpUtils.getInstance().getLoginData();
        String userId = "";
        if (loginData != null) {
            userId = loginData.getUserId();
        }
        return mRepositoryManager.obtainRetrofitService(AdService.class).adClick(adId,userId, DeviceUtils.getAndroidID());
    }

    @Override
    public Observable<BaseResponse<List<IndexCardBean>>> getCard() {
        // Both getCard and indexQuery post an empty JSON object, so the server receives no filter
        // values.
        JsonObject paramJson = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCard(paramJson);
    }

    @Override
    public Observable<BaseResponse<BannerIndexBean>> indexQuery() {
        JsonObject paramJson = new JsonObject();
        return  mRepositoryManager.obtainRetrofitService(ApiService.class).indexQuery(paramJson);
    }
}
