/*
 * Sends a paged precise-match product query through the ApiService obtained from the repository
 * manager and returns it as an Observable of ProductsV2Bean responses. The Gson and Application
 * fields are injected but only cleared in onDestroy.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.AdapterResultContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AdapterResultModel extends BaseModel implements AdapterResultContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdapterResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductsV2Bean>> preciseMatchingAdapter(String userId, String cityCode, int pagenum, int pageSize) {
        // Only city, user and page keys are set, so this body has none of the money bounds or
        // product id that other callers of preciseMatching add. For example, cityCode "X", page 2
        // of 20 gives {"cityCode":"X","userId":…,"pageNum":2,"pageSize":20}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cityCode", cityCode);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("pageNum", pagenum);
        jsonObject.addProperty("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).preciseMatching(jsonObject);
    }
}
