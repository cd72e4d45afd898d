/*
 * Implements CooperationContract.Model with a single network call that fetches service contact
 * details through the repository manager's Retrofit service. Gson and Application arrive by field
 * injection after the constructor returns, so both are still null inside the constructor.
 * onDestroy clears them again.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.entity.ServiceContactBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.CooperationContract;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CooperationModel extends BaseModel implements CooperationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CooperationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the references lets the model stop holding the Application once its scope ends.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ServiceContactBean>> serviceContact() {
        // The body is an empty JSON object, so this request carries no parameters.
        return mRepositoryManager.obtainRetrofitService(AppCommonService.class).serviceContact(new JsonObject());
    }
}
