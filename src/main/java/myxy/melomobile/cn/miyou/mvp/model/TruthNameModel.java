/*
 * Backs TruthNameContract.Model without request methods of its own. It holds the repository
 * manager passed to the base class, plus a Gson and an Application set by field injection.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.mvp.contract.TruthNameContract;

@ActivityScope
public class TruthNameModel extends BaseModel implements TruthNameContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TruthNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases both injected fields after the base cleanup; any later read sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
