/*
 * Builds the version check request through the app's repository manager.
 */
package cn.pritavio.loansupermarket.versionmanager;

import android.content.Context;

import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.versionmanager.bean.VersionCheckBean;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.Utils;

import io.reactivex.Observable;

public class VersionCheckMode{


    /**
     * Casts the application context to BaseApplication, so the app must be one, and sends the
     * fixed platform value "-1".
     */
    public Observable<BaseResponse<VersionCheckBean>> versionCheck(){
        Context mContext = Utils.getContext();
        AppComponent appComponent = ((BaseApplication) mContext).getAppComponent();
        Observable<BaseResponse<VersionCheckBean>> observable = appComponent.repositoryManager().obtainRetrofitService(ApiVersionCheck.class).versionCheck("-1");
        return observable;
    }

}
