/*
 * Implements HomeTabContract.Model with one product lookup through ApiService and four advertising
 * queries through AdService. Three of the ad calls each fetch a single fixed code. indexQuery asks
 * for those same three codes in one request and routes the result through the RxCache provider.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.AdService;
import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.app.api.CacheProvider;
import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.third.NetworkUtils;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

@ActivityScope
public class HomeTabModel extends BaseModel implements HomeTabContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeTabModel(IRepositoryManager repositoryManager,
                        Gson gson,
                        Application application) {//构造将会被自动调用, 这里可以由Dagger2自动传入module中声明的实例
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
    public Observable<BaseResponse<ProductsBean>> getProductDetail(String productId) {
        // Passes only the product id and the fixed values 1 and 20, with every other argument
        // null.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productList(null, null, null,
                productId, null, null, 1, 20);
    }

    @Override
    public Observable<BaseResponse<AdData>> queryPopAd() {
        // queryPopAd, queryTabAd and getBubbleNew differ only in endpoint and first code; the
        // second argument is "1" in each.
        return mRepositoryManager.obtainRetrofitService(AdService.class).getBanner("103", "1");
    }

    @Override
    public Observable<BaseResponse<AdData>> queryTabAd() {
        return mRepositoryManager.obtainRetrofitService(AdService.class).getTabConfig("106", "1");
    }

    @Override
    public Observable<BaseResponse<AdData>> getBubbleNew() {
        return mRepositoryManager.obtainRetrofitService(AdService.class).getBubbleNew("107", "1");
    }

    @Override
    public Observable<BaseResponse<AdData>> indexQuery() {
        JsonObject jsonObject = new JsonObject();
        // This joins the three single-position codes used above into one comma-separated value.
        jsonObject.addProperty("positionId", "103,107,106");
        jsonObject.addProperty("runPlatform", "1");
        // EvictProvider takes the current connectivity. When online, the cached entry is evicted
        // and the network result replaces it. When offline, the cached result is served.
        return mRepositoryManager.obtainCacheService(CacheProvider.class)
                .indexQuery(mRepositoryManager.obtainRetrofitService(AdService.class).indexQuery(jsonObject), new EvictProvider(NetworkUtils.isConnected()));
    }
}
