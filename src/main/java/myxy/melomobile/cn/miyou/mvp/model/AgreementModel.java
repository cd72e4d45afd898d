/*
 * Model behind AgreementContract, marked @ActivityScope. It passes the repository manager to
 * BaseModel and carries injected Gson and Application fields, but defines no data calls of its
 * own.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.mvp.contract.AgreementContract;

/**
 * 用户协议
 * <p>
 */

@ActivityScope
public class AgreementModel extends BaseModel implements AgreementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The injected fields are then cleared, so they are null for any
        // use after onDestroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
