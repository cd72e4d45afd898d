/*
 * Supplies the network call that uploads a new profile image for the logged-in user. changeHead
 * builds a multipart form holding the image file and the stored user id, then sends it through the
 * AppCommonService Retrofit interface taken from the repository manager. The Observable it returns
 * carries the server reply. Gson and Application are filled by field injection after construction,
 * and onDestroy clears them.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.AppCommonService;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.UserInfoContract;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class UserInfoModel extends BaseModel implements UserInfoContract.Model {
	
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;
	
	@Inject
	public UserInfoModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
	
	@Override
	public Observable<BaseResponse<String>> changeHead(String fileName) {
		
		// FORM makes the body multipart/form-data, so the server receives headImg and userId as
		// named parts.
		MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
		File file = new File(fileName);
		// The file is not read at this point; OkHttp reads its contents when the request body is
		// written, so an unreadable path only fails at that later stage.
		RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
		multipartBody.addFormDataPart("headImg",file.getName(),requestBody);
		// Expects a logged-in user, because the user id is taken from the stored login data.
		multipartBody.addFormDataPart("userId",AppSpUtils.getInstance().getLoginData().getUserId());
		return mRepositoryManager.obtainRetrofitService(AppCommonService.class).changeHead(multipartBody.build());
	}
}
