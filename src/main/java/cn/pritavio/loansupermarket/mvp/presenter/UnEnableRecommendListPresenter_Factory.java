/*
 * Turns six providers into UnEnableRecommendListPresenter objects. get() constructs a presenter
 * from the model and view, then sets its error handler, application, image loader and app manager
 * by calling the static setters of UnEnableRecommendListPresenter_MembersInjector. The factory
 * itself holds no presenter, so each get() returns a new one, while the providers decide whether
 * dependencies are reused. newUnEnableRecommendListPresenter covers construction alone.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.UnEnableRecommendListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UnEnableRecommendListPresenter from model and view, then fills its injected fields.
 */
public final class UnEnableRecommendListPresenter_Factory implements Factory<UnEnableRecommendListPresenter> {
  /**
   * These two providers serve the constructor; the four below are read only for the setters in
   * get().
   */
  private final Provider<UnEnableRecommendListContract.Model> modelProvider;

  private final Provider<UnEnableRecommendListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UnEnableRecommendListPresenter_Factory(Provider<UnEnableRecommendListContract.Model> modelProvider, Provider<UnEnableRecommendListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every call reads each provider once, model and view before the constructor and the rest
   * afterwards; an exception from any provider aborts the call with no presenter returned.
   */
  @Override
  public UnEnableRecommendListPresenter get() {
    UnEnableRecommendListPresenter instance = new UnEnableRecommendListPresenter(modelProvider.get(), rootViewProvider.get());
    // The constructor has already run, so it cannot depend on the four values set from here on.
    UnEnableRecommendListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UnEnableRecommendListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UnEnableRecommendListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UnEnableRecommendListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the providers unchanged in constructor order; swapping two of them fails to compile
   * since their generic types differ.
   */
  public static UnEnableRecommendListPresenter_Factory create(Provider<UnEnableRecommendListContract.Model> modelProvider, Provider<UnEnableRecommendListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UnEnableRecommendListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Fields stay unassigned by this method; callers must inject them, for example with
   * UnEnableRecommendListPresenter_MembersInjector.
   */
  public static UnEnableRecommendListPresenter newUnEnableRecommendListPresenter(UnEnableRecommendListContract.Model model, UnEnableRecommendListContract.View rootView) {
    return new UnEnableRecommendListPresenter(model, rootView);
  }
}
