/*
 * Keeps the data layer for the about screen. It holds the repository manager given to its
 * constructor plus an injected Gson and Application, and makes no requests of its own.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.AboutAsActivityContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 描述：about as
 */

@ActivityScope
public class AboutAsActivityModel extends BaseModel implements AboutAsActivityContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutAsActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both injected references after the base teardown drops this model's hold on
        // them once its screen is gone.
        this.mGson = null;
        this.mApplication = null;
    }
}
