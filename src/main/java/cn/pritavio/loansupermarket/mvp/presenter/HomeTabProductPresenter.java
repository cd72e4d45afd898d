/*
 * Loads the product categories for a home tab and hands them to the view. getProductType asks the
 * model for the list, passes the request and the view through ObservableFactory.createBase, and
 * subscribes with the injected RxErrorHandler. A response code of 0 leads to updateProductType
 * with the payload normalized into a List<TabBean>; any other code shows the server message as a
 * short toast. onDestroy clears the injected references after the base class cleanup.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.entity.TabBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabProductContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.third.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HomeTabProductPresenter extends BasePresenter<HomeTabProductContract.Model, HomeTabProductContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomeTabProductPresenter(HomeTabProductContract.Model model, HomeTabProductContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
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
     * mErrorHandler is read at subscribe time, so it must be set when this runs; after onDestroy
     * it is null.
     */
    public void getProductType() {

        ObservableFactory.getInstance().createBase(mModel.getProductType(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TabBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TabBean>> rsp) {
                        // Only code 0 counts as success; the view is not updated at all for any
                        // other code.
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else {
                            List<TabBean> tabBeans;
                            // Serializing the payload and parsing it back with an explicit
                            // List<TabBean> type rebuilds the elements as TabBean objects whatever
                            // runtime type the response parsing produced; if that round trip
                            // throws, the payload is passed on unchanged.
                            try {
                                Gson gson = new Gson();
                                String data = gson.toJson(rsp.getData());
                                tabBeans = gson.fromJson(data, new TypeToken<List<TabBean>>() {
                                }.getType());
                            } catch (Exception e) {
                                tabBeans = rsp.getData();
                            }
                            // tabBeans can be null here: a null payload serializes to "null",
                            // which Gson parses back to null.
                            mRootView.updateProductType(tabBeans);
                        }
                    }
                });
    }
}
