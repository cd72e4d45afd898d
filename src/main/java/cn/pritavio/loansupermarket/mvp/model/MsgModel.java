/*
 * Supplies message data: a page of system messages and marking one message as read. Each method
 * fetches the AppCommonService Retrofit interface from the repository manager and returns its
 * Observable without subscribing. mGson and mApplication are set after construction by field
 * injection and cleared in onDestroy; neither request method reads them.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.entity.MsgBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.MsgContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MsgModel extends BaseModel implements MsgContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so this
        // activity-scoped object no longer holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MsgBean>> systemMsg(String userId, int currentPage, int pageSize) {
        // userId, currentPage and pageSize are forwarded unchanged; no range or null checks are
        // done here.
        return mRepositoryManager.obtainRetrofitService(AppCommonService.class).systemMsg(userId, currentPage, pageSize);
    }

    @Override
    public Observable<BaseResponse> readMsg(String pushLogId) {
        return mRepositoryManager.obtainRetrofitService(AppCommonService.class).readMsg(pushLogId);
    }
}
