/*
 * Implements DevelopDebugContract.Model without any data calls of its own. It only holds a Gson
 * and an Application, which are set by field injection after the constructor runs and cleared in
 * onDestroy.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.DevelopDebugContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class DevelopDebugModel extends BaseModel implements DevelopDebugContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DevelopDebugModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
