/*
 * Data source for the home screen. Each method obtains a Retrofit service (ApiService or
 * AdService) from the repository manager and returns that service's Observable untouched, so
 * subscribing and threading are up to the caller. The requests cover product info, banner click
 * reporting, the card list and the index query. mGson and mApplication are injected after
 * construction and cleared in onDestroy, but no request uses them.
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
import cn.pritavio.loansupermarket.mvp.contract.PreHomeListContract;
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

/**
 * @Desc:首页model类
 */
@ActivityScope
public class PreHomeListModel extends BaseModel implements PreHomeListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PreHomeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Teardown runs before the injected fields are nulled; a request made after this still
        // works, because requests only use mRepositoryManager.
        super.onDestroy();
        this.mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean.ListBean>> productInfo(String productId) {
        // Sends an empty JSON body; the product id travels only as the separate first argument.
        JsonObject jsonObject = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productInfo(productId, jsonObject);
    }

    @Override
    public Observable<BaseResponse> bannerClick(String bannerId) {
        LoginData loginData = AppSpUtils.getInstance().getLoginData();
        // When no login is stored, userId falls back to the empty string instead of failing, so
        // the click is still reported together with the device's Android ID.
        String userId = loginData != null ? loginData.getUserId() : "";
        return mRepositoryManager.obtainRetrofitService(AdService.class).adClick(bannerId, userId, DeviceUtils.getAndroidID());
    }

    @Override
    public Observable<BaseResponse<List<IndexCardBean>>> getCard() {
        // Like indexQuery, this sends an empty JSON object; the endpoint takes no filters from
        // this model.
        JsonObject jsonObject = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTestCard(jsonObject);
    }

    @Override
    public Observable<BaseResponse<BannerIndexBean>> indexQuery() {
        JsonObject jsonObject = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).indexTestQuery(jsonObject);
    }


}
