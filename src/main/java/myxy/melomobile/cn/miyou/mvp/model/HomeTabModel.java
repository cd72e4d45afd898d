/*
 * Activity-scoped model with no request methods: it only hands the repository manager to BaseModel
 * and holds injected Gson and Application fields, which onDestroy clears after the base cleanup.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTabContract;

@ActivityScope
public class HomeTabModel extends BaseModel implements HomeTabContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
