/*
 * Supplies a home recommendation screen with banners, bubble data, channels, product lists,
 * flipper data, a message count, banner click reports, a recommend list and an index query. Most
 * methods return the Retrofit Observable directly. recommendList and indexQuery go through RxCache
 * providers instead: when the device is online they evict and refetch, and when it is offline they
 * fall back to stored data. No state is kept between calls apart from the injected Gson and
 * Application, which onDestroy clears.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.AdService;
import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.app.api.CacheProvider;
import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.ChannelItem;
import cn.pritavio.loansupermarket.entity.FlipperData;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommenedContract;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.third.DeviceUtils;
import com.jess.arms.third.NetworkUtils;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeTabRecommenedModel extends BaseModel implements HomeTabRecommenedContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeTabRecommenedModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResponse<AdData>> getBanner() {
        // The values here ("102") and in getBubble ("105") are the same two values indexQuery
        // sends together as its positionId list.
        return mRepositoryManager.obtainRetrofitService(AdService.class).getBanner("102", "1");
    }

    @Override
    public Observable<BaseResponse<AdData>> getBubble() {
        return mRepositoryManager.obtainRetrofitService(AdService.class).getBubble("105", "1");
    }

    @Override
    public Observable<BaseResponse<List<ChannelItem>>> getChannel() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).homeChannel();
    }

    @Override
    public Observable<BaseResponse<ProductsBean>> productList(int pageNo, int pageSize) {
        // Only the first argument, fixed at 1, and the last two are filled; the other five are
        // null. For example, productList(3, 10) sends (1, null, null, null, null, null, 3, 10).
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productList(1, null, null, null, null, null, pageNo, pageSize);
    }

    @Override
    public Observable<BaseResponse<FlipperData>> flipperData() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).flipperData();
    }

    @Override
    public Observable<BaseResponse<Integer>> msgCount() {
        return mRepositoryManager.obtainRetrofitService(AppCommonService.class).msgCount();
    }

    @Override
    public Observable<BaseResponse> bannerClick(String adId) {
        LoginData loginData = AppSpUtils.getInstance().getLoginData();
        String userId = "";
        if (loginData != null) {
            userId = loginData.getUserId();
        }
        // With no saved login the report still goes out, carrying a blank user id plus the Android
        // ID.
        return mRepositoryManager.obtainRetrofitService(AdService.class).adClick(adId, userId, DeviceUtils.getAndroidID());
    }

    @Override
    public Observable<BaseResponse<ProductsBean>> getProductDetail(String id) {
        // Reuses productList as a lookup. The id goes in the fourth slot, the first argument is
        // null rather than 1, and paging is fixed at page 1 with size 20.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productList(null, null, null, id, null, null, 1, 20);
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean>> recommendList(String cityCode, int pageNo, int pageSize) {
        JsonObject paramJson = new JsonObject();
        // Gson keeps insertion order, so the same arguments always produce the same body and
        // therefore the same cache key. For city "A1", page 2 and size 10 the body is
        // {"cityCode":"A1","pageNum":2,"pageSize":10,"runPlatform":"1"}. A null cityCode is
        // written as JSON null.
        paramJson.addProperty("cityCode", cityCode);
        paramJson.addProperty("pageNum", pageNo);
        paramJson.addProperty("pageSize", pageSize);
        paramJson.addProperty("runPlatform", "1");
        // Cache entries are keyed by the whole request body through DynamicKey, so page 2 or another
        // city never returns page 1's data; being online evicts the cached page before refetching.
        return mRepositoryManager.obtainCacheService(CacheProvider.class)
                .recommendList(mRepositoryManager.obtainRetrofitService(ApiService.class).recommendList(paramJson),
                        new DynamicKey(paramJson.toString()), new EvictProvider(NetworkUtils.isConnected()));
    }

    @Override
    public Observable<BaseResponse<AdData>> indexQuery() {
        JsonObject paramJson = new JsonObject();
        paramJson.addProperty("positionId", "102,105");
        paramJson.addProperty("runPlatform", "1");
        // This provider has no DynamicKey, so it keeps a single stored entry. That is enough here
        // because the request body never changes.
        return mRepositoryManager.obtainCacheService(CacheProvider.class)
                .indexQuery(mRepositoryManager.obtainRetrofitService(AdService.class).indexQuery(paramJson),
                        new EvictProvider(NetworkUtils.isConnected()));
    }
}
