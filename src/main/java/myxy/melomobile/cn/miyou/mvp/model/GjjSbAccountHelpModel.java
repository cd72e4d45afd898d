/*
 * Activity-scoped model with no data calls of its own: the repository manager goes up to
 * BaseModel, Gson and Application arrive by field injection after construction, and onDestroy runs
 * the base cleanup first and then clears both injected fields.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.mvp.contract.GjjSbAccountHelpContract;

@ActivityScope
public class GjjSbAccountHelpModel extends BaseModel implements GjjSbAccountHelpContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GjjSbAccountHelpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
