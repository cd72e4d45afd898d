/*
 * Fetches paged product lists as Observables by asking the repository manager for the ApiService
 * Retrofit proxy on each call. productHistory passes page number and size as separate arguments,
 * while pvList packs them into a JSON body. No caching, validation or threading is applied here,
 * so subscribing, scheduling and error handling are left to the caller.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.ProductHistoryContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ProductHistoryModel extends BaseModel implements ProductHistoryContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ProductHistoryModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the Gson and Application references; the request
        // methods below rely only on mRepositoryManager.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductsBean>> productHistory(int pageNum, int PageSize) {
        // Arguments go straight through, e.g. page 2 of size 10 becomes productPvList(2, 10);
        // there is no range check, so zero or negative values reach the server as-is.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).productPvList(pageNum, PageSize);
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean>> pvList(int pageNum, int PageSize) {
        // Same paging as productHistory but sent as a body, e.g. pvList(1, 20) sends
        // {"pageNum":1,"pageSize":20}; the key is lowercase pageSize even though the parameter is
        // PageSize.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNum", pageNum);
        jsonObject.addProperty("pageSize", PageSize);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).pvList(jsonObject);
    }
}
