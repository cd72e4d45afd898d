/*
 * Feeds a product-list presenter with its category tabs and product pages. getProductType and
 * allList both wrap the ApiService network Observable in the RxCache CacheProvider with an
 * EvictProvider built from NetworkUtils.isConnected(), so when connected the stored copy is
 * dropped and refetched, and otherwise the cached response is served. productList bypasses the
 * cache. Gson and Application arrive by field injection after construction, so they are still null
 * inside the constructor.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.app.api.CacheProvider;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.TabBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.ProductListV3Contract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.third.NetworkUtils;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ProductListV3Model extends BaseModel implements ProductListV3Contract.Model {
    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProductListV3Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TabBean>>> getProductType() {
        // No DynamicKey is passed, so there is a single cached tab list; connectivity is read once
        // when this method is called, not when the Observable is subscribed.
        return mRepositoryManager.obtainCacheService(CacheProvider.class)
                .getProductType(mRepositoryManager.obtainRetrofitService(ApiService.class).getProductType(),
                        new EvictProvider(NetworkUtils.isConnected()));
    }

    @Override
    public Observable<BaseResponse<ProductsBean>> productList(String typeId, String sort, String moneyMin, String moneyMax, int pageNum, int PageSize) {
        // Network only, with the first and fourth ApiService arguments fixed to null and no cache
        // wrapping.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productList(null, typeId, sort, null, moneyMin, moneyMax, pageNum, PageSize);
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean>> allList(String typeId, String sort, String moneyMin, String moneyMax, int pageNum, int PageSize) {
        // Example: allList("3", "1", "0", "5000", 2, 10) builds one body holding all six values,
        // and its string becomes the DynamicKey, so the same call with pageNum 1 reads and writes
        // a different cache entry.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("typeId", typeId);
        jsonObject.addProperty("sort", sort);
        jsonObject.addProperty("moneyMin", moneyMin);
        jsonObject.addProperty("moneyMax", moneyMax);
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", PageSize);
        // Cache entries are keyed by the whole request body so each filter and page stays separate;
        // online, each request evicts and refreshes that entry.
        return mRepositoryManager.obtainCacheService(CacheProvider.class)
                .allList(mRepositoryManager.obtainRetrofitService(ApiService.class).allList(jsonObject),
                        new DynamicKey(jsonObject.toString()), new EvictProvider(NetworkUtils.isConnected()));
    }
}
