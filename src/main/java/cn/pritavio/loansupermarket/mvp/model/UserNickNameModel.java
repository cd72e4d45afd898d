/*
 * Sends a nickname change for the logged-in user through the AppCommonService Retrofit interface
 * obtained from the repository manager. changeNickName reads the user id from stored login data
 * and passes it with the new name. Gson and Application are field-injected after construction and
 * cleared in onDestroy.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.UserNickNameContract;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserNickNameModel extends BaseModel implements UserNickNameContract.Model {
	
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;
	
	@Inject
	public UserNickNameModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
	
	@Override
	public Observable<BaseResponse> changeNickName(String name) {
		
		// The user id is passed first and the new name second. This needs stored login data to
		// exist when the method is called.
		return mRepositoryManager.obtainRetrofitService(AppCommonService.class).changeNickName(
			AppSpUtils.getInstance().getLoginData().getUserId(),name);
	}
}
