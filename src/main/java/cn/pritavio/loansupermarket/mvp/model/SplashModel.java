/*
 * Serves the splash presenter's network needs: fetching an ad for a position and screen size,
 * reporting an ad view and an ad click, and a modeJury query on AppCommonService. Ad calls go
 * through AdService and turn numeric inputs into strings before sending. The view and click
 * reports read the stored login data at call time and tag each report with the Android ID.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.AdService;
import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.SplashContract;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.third.DeviceUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AdData>> queryScreen(int positionId, int resolutionX, int resolutionY) {
        // Numbers are sent as text, e.g. positionId 3 at 1080x1920 becomes getSplash("3", "1",
        // "1080", "1920"); the second argument is always "1".
        return mRepositoryManager.obtainRetrofitService(AdService.class).getSplash(positionId + "", "1", resolutionX + "", resolutionY + "");
    }

    @Override
    public Observable<BaseResponse> splashPv(String adId) {
        LoginData loginData = AppSpUtils.getInstance().getLoginData();
        // Without stored login data the report still goes out, carrying an empty user id instead
        // of failing.
        String userId = loginData != null ? loginData.getUserId() : "";
        return mRepositoryManager.obtainRetrofitService(AdService.class).adPv(adId, userId, DeviceUtils.getAndroidID());
    }

    @Override
    public Observable<BaseResponse> splashClick(String adId) {
        LoginData loginData = AppSpUtils.getInstance().getLoginData();
        // Same lookup as splashPv, so a click before login is sent with an empty user id plus the
        // device's Android ID.
        String userId = loginData != null ? loginData.getUserId() : "";
        return mRepositoryManager.obtainRetrofitService(AdService.class).adClick(adId, userId, DeviceUtils.getAndroidID());
    }

    @Override
    public Observable<BaseResponse<Integer>> modeJury() {
        return mRepositoryManager.obtainRetrofitService(AppCommonService.class).modeJury();
    }
}
