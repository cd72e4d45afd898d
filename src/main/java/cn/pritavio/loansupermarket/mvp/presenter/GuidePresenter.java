/*
 * Presenter for the GuideContract screen that receives its model, its view and four framework
 * services through its injected constructor. It keeps the four services in private fields, so no
 * separate field-injection step is needed. onDestroy first lets BasePresenter run its own
 * teardown, then drops the four references.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.GuideContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the first-launch guide; the contract has no calls, so it only holds its
 * dependencies until the screen goes.
 */
@ActivityScope
public class GuidePresenter extends BasePresenter<GuideContract.Model, GuideContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GuidePresenter(GuideContract.Model model, GuideContract.View rootView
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
        // Clears the references so this presenter, if anything still holds it, no longer keeps
        // these objects reachable. Any later use of these fields would find null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
