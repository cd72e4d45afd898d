/*
 * Data source for the loan product detail screen. getProductDetail, productPv, getJumpInfo and
 * productInfo each obtain ApiService from the repository manager and return its Observable
 * unsubscribed. getProductDetail reuses the list endpoint to fetch one product, and productPv
 * reads the stored login to find the user id. mGson and mApplication are injected after
 * construction and cleared in onDestroy, but the requests do not use them.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.ProductJumpData;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.ProductDetailContract;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @desc 贷款详情Model
 */
@ActivityScope
public class ProductDetailModel extends BaseModel implements ProductDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductsBean>> getProductDetail(String productId) {
        // Fetches one product through the list query: every filter except productId is null, with
        // page 1 and page size 20. The result is the list response type, not a single-product
        // type.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productList(
                null, null, null, productId, null, null, 1, 20);
    }

    @Override
    public Observable<BaseResponse> productPv(String productId, String recommendId) {
        LoginData loginData = AppSpUtils.getInstance().getLoginData();
        // When no login is stored, userId falls back to "0", whereas PreHomeListModel.bannerClick
        // uses "" in the same situation.
        String userId = loginData==null?"0":loginData.getUserId();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                productPreView(productId, userId,recommendId, "0");
    }

    @Override
    public Observable<BaseResponse<ProductJumpData>> getJumpInfo(String productId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).
                productJumpUrl(productId, "1");
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean.ListBean>> productInfo(String productId) {
        // An empty JSON body is sent; productId goes as a separate argument, the same request as
        // PreHomeListModel.productInfo.
        JsonObject jsonObject = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productInfo(productId, jsonObject);
    }


}
