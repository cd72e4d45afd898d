/*
 * Fetches the list of product-type tabs through an RxCache provider that wraps a Retrofit request,
 * so a stored list can be returned when the device is offline. The injected Gson and Application
 * are held from construction until onDestroy, which clears them after the base model's own
 * cleanup.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.app.api.CacheProvider;
import cn.pritavio.loansupermarket.entity.TabBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabProductContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.third.NetworkUtils;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeTabProductModel extends BaseModel implements HomeTabProductContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeTabProductModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson=gson;
        this.mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TabBean>>> getProductType() {
        // The connection check runs when getProductType is called, not when the Observable is
        // subscribed. If the device is online, the cached list is evicted and fetched again. If it
        // is offline, any stored list is kept and returned.
        return mRepositoryManager.obtainCacheService(CacheProvider.class)
                .getProductType(mRepositoryManager.obtainRetrofitService(ApiService.class).getProductType(),
                        new EvictProvider(NetworkUtils.isConnected()));
    }
}
