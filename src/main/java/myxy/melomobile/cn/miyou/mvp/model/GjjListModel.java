/*
 * Model behind GjjListContract, marked @ActivityScope. It hands the repository manager to
 * BaseModel and holds injected Gson and Application, with no data calls of its own.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.mvp.contract.GjjListContract;

/**
 * 公积金列表
 *
 */

@ActivityScope
public class GjjListModel extends BaseModel implements GjjListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GjjListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after base cleanup. Nothing in this class reads these fields again.
        this.mGson = null;
        this.mApplication = null;
    }
}
