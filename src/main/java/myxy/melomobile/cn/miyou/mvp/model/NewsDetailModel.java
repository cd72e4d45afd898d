/*
 * Serves as the NewsDetail model. It passes the repository manager up to BaseModel, and it clears
 * its own injected fields only after the base onDestroy has run.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.mvp.contract.NewsDetailContract;

/**
 * Holds only injected references; the NewsDetail screen makes no requests.
 */
@ActivityScope
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {
    /**
     * Field injection sets this and mApplication after construction, so neither field can be used
     * from the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, the model reads null from both fields, so nothing may touch them after
        // onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
