/*
 * Loads filtered, sorted, paged product lists through the ApiService Retrofit proxy. productList
 * sends the filters as separate arguments straight to the network. allList packs the same filters
 * into a JSON body and routes the call through the RxCache CacheProvider, keyed by that body and
 * evicted whenever the device reports a connection, so offline reads can be answered from the last
 * stored copy.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.app.api.CacheProvider;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.ProductListContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.third.NetworkUtils;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@ActivityScope
public class ProductListModel extends BaseModel implements ProductListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProductListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductsBean>> productList(String typeId, String sort, String moneyMin, String moneyMax, int pageNum, int PageSize) {
        // The first and fourth arguments of ApiService.productList are always null here; only
        // typeId, sort, the money bounds and paging come from the caller.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productList(null, typeId, sort, null, moneyMin, moneyMax, pageNum, PageSize);
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean>> allList(String typeId, String sort, String moneyMin, String moneyMax, int pageNum, int PageSize) {
        // A null filter is stored as a JSON null rather than skipped, and JsonObject keeps these
        // insertion steps in order, so the same filters and page always produce the same string
        // for the cache key below.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("typeId", typeId);
        jsonObject.addProperty("sort", sort);
        jsonObject.addProperty("moneyMin", moneyMin);
        jsonObject.addProperty("moneyMax", moneyMax);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", PageSize);
        // Cached per request body (page and filter), so page 2 or another filter never returns
        // page 1's data; the cache is evicted and refetched whenever the device is connected, and
        // offline reads fall back to the stored page.
        return mRepositoryManager.obtainCacheService(CacheProvider.class)
                .allList(mRepositoryManager.obtainRetrofitService(ApiService.class).allList(jsonObject),
                        new DynamicKey(jsonObject.toString()), new EvictProvider(NetworkUtils.isConnected()));
    }
}
