/*
 * Serves as the splash model. Its constructor forwards the repository manager to BaseModel, and on
 * destroy it calls the base teardown before nulling its two injected fields.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.mvp.contract.SplashContract;

/**
 * Holds only injected references; the module's splash makes no requests.
 */
@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    /**
     * Assigned after the constructor by field injection, so the constructor body still sees null
     * here and in mApplication.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Anything that runs after onDestroy and reads either field gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
