/*
 * Holds the Gson and Application it is injected with and fetches nothing. onDestroy drops both
 * references when the framework ends the model.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.GuideContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model of the first-launch guide; the guide fetches nothing, so it only holds its dependencies.
 */
@ActivityScope
public class GuideModel extends BaseModel implements GuideContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GuideModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // The base class keeps the repository manager for any later service lookups.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Clearing the fields after the base cleanup stops this model from holding on to the
        // Application and Gson once it is finished.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
