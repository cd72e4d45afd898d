/*
 * Gathers the product server calls used by a web view screen. These calls fetch a jump link, fetch
 * one product's details, and report a preview, a registration, a registration success and a
 * download. Each method obtains the ApiService Retrofit interface from the repository manager and
 * returns its Observable without change. Gson and Application are received through the
 * constructor, not by field injection, and onDestroy nulls them after the base cleanup.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.LocalNotifyBean;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.ProductJumpData;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.WebViewContract;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WebViewModel extends BaseModel implements WebViewContract.Model {

	private Gson mGson;
	private Application mApplication;

	@Inject
	public WebViewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
	public Observable<BaseResponse<ProductJumpData>> getJumpInfo(String productId) {

		// Callers supply only the product id; the second argument is always the constant "1".
		return mRepositoryManager
				.obtainRetrofitService(ApiService.class)
				.productJumpUrl(productId,"1");
	}

	//产品详情
	@Override
	public Observable<BaseResponse<ProductsBean>> getProductDetail(String productId) {
		// Reuses the product list endpoint to fetch a single product. Only the product id filter
		// is set and the other filters are null, with the fixed trailing arguments 1 and 20; the
		// caller gets a ProductsBean back.
		return mRepositoryManager
				.obtainRetrofitService(ApiService.class)
				.productList(
						null,
						null,
						null,
						productId,
						null,
						null,
						1,
						20);
	}

	@Override
	public Observable<BaseResponse> productPv(String productId, String recommendId) {
		LoginData loginData = AppSpUtils.getInstance().getLoginData();
		// When no login data is stored, the string "0" is sent as the user id, so a preview is
		// still reported without a logged-in user. Otherwise the stored id is used.
		String userId = loginData == null ? "0" : loginData.getUserId();
		return mRepositoryManager
				.obtainRetrofitService(ApiService.class)
				.productPreView(
						productId,
						userId,
						recommendId,
						"1");
	}

	@Override
	public Observable<BaseResponse> productRegister(String productId) {
		// Only the product id is sent; no user id is attached.
		return mRepositoryManager.obtainRetrofitService(ApiService.class).productRegister(productId);
	}

	@Override
	public Observable<BaseResponse<LocalNotifyBean>> productRegisterOk(String productId) {
		return mRepositoryManager.obtainRetrofitService(ApiService.class).productRegisterSuccess(productId);
	}

	@Override
	public Observable<BaseResponse<LocalNotifyBean>> productDownload(String productId) {
		return mRepositoryManager.obtainRetrofitService(ApiService.class).productDownload(productId);
	}
}
