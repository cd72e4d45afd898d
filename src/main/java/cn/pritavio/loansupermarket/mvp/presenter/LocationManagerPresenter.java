/*
 * Backs the city picker: getArea loads the city list for the view, and saveArea stores the chosen
 * city code for the logged-in user. Both requests go through ObservableFactory with the root view,
 * treat code 0 as success and show any non-empty server message otherwise.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.CityBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.LocationManagerContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 城市选择P
 */
@ActivityScope
public class LocationManagerPresenter extends BasePresenter<LocationManagerContract.Model, LocationManagerContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LocationManagerPresenter(LocationManagerContract.Model model, LocationManagerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads the selectable cities and passes the response data to the view as is.
     */
    public void getArea() {
        ObservableFactory.getInstance().createBase(mModel.getArea(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CityBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CityBean>> rsp) {
                        // Failures with an empty message give the user no feedback here.
                        if (rsp.getCode() == 0) {
                            mRootView.onCityList(rsp.getData());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Saves the picked city for the current account; onSave is called only after the server
     * accepts it with code 0.
     */
    public void saveArea(String cityCode) {
        // When no user is logged in nothing is sent and the view gets neither onSave nor a
        // message, so a caller waiting on onSave must handle the logged-out case itself.
        if (AppSpUtils.getInstance().isLogin()) {
            String userId = AppSpUtils.getInstance().getLoginData().getUserId();
            ObservableFactory.getInstance().createBase(mModel.saveArea(userId,cityCode), mRootView)
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse rsp) {
                            if (rsp.getCode() == 0) {
                                mRootView.onSave();
                            } else {
                                if (!TextUtils.isEmpty(rsp.getMsg())) {
                                    mRootView.showMessage(rsp.getMsg());
                                }
                            }
                        }
                    });
        }

    }

}
