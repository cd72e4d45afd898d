/*
 * Implements VerifyGJJContract.Model as a pass-through to the Retrofit ApiService obtained from
 * the repository manager. Each method forwards its arguments unchanged and returns the service's
 * Observable. The calls cover login, fetching login elements, creating a task, requesting a new
 * verify code and querying a URL. Gson and Application are field-injected and are cleared in
 * onDestroy; the request methods never use them.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.api.ApiService;
import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.GJJCreateTaskBean;
import myxy.melomobile.cn.miyou.entity.GJJLoginBean;
import myxy.melomobile.cn.miyou.entity.GJJLoginElementsBean;
import myxy.melomobile.cn.miyou.entity.GJJRetryVerifyCodeBean;
import myxy.melomobile.cn.miyou.entity.GjjUrlBean;
import myxy.melomobile.cn.miyou.mvp.contract.VerifyGJJContract;

@ActivityScope
public class VerifyGJJModel extends BaseModel implements VerifyGJJContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VerifyGJJModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this, both fields are null; the request methods depend only on mRepositoryManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All fourteen parameters are Strings forwarded by position, so this order must match
     * ApiService.GJJLogin exactly. Swapping two would still compile but would send each value in
     * the other's place.
     */
    @Override
    public Observable<BaseResponse<GJJLoginBean>> GJJLogin(String GJJId, String sheBaoId, String type, String taskId, String userId, String mobile, String userName, String userPass, String taskStage, String requestType, String loginType, String user_param1, String smsCode, String authCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).GJJLogin(GJJId,sheBaoId,type,taskId,userId,mobile,userName,userPass,taskStage,requestType,loginType,user_param1,smsCode,authCode);
    }

    @Override
    public Observable<BaseResponse<List<GJJLoginElementsBean>>> GJJLoginElement(String channel_type, String channel_code) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).GJJLoginElement(channel_type,channel_code);
    }

    /**
     * The six Strings also go through by position, equipmentId first and channel_attr last, so
     * keep them aligned with ApiService.GJJCreateTask.
     */
    @Override
    public Observable<BaseResponse<GJJCreateTaskBean>> GJJCreateTask(String equipmentId, String identity_code, String real_name, String channel_type, String channel_code,String channel_attr) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).GJJCreateTask(equipmentId,identity_code,real_name,channel_type,channel_code,channel_attr);
    }


    @Override
    public Observable<BaseResponse<GJJRetryVerifyCodeBean>> GJJRetryVertifyCode(String taskId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).GJJRetryVertifyCode(taskId);
    }

    /**
     * The name differs from the service call it forwards to: it calls GJJGetUrl with channel_attr
     * first and type second.
     */
    @Override
    public Observable<BaseResponse<GjjUrlBean>> queryOfficialUrl(String channel_attr, String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).GJJGetUrl(channel_attr,type);
    }
}
