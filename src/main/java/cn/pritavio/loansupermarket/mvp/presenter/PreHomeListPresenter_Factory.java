/*
 * Supplies PreHomeListPresenter objects to dependency injection: get() calls the constructor with
 * the model and view, then sets the error handler, image loader, app manager and application
 * through PreHomeListPresenter_MembersInjector. The factory holds only its six providers and no
 * presenter, so each get() produces a separate object. create() mirrors the constructor, and
 * newPreHomeListPresenter offers construction without injection.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.PreHomeListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PreHomeListPresenter from model and view, then fills its injected fields.
 */
public final class PreHomeListPresenter_Factory implements Factory<PreHomeListPresenter> {
  /**
   * Model and view go to the constructor; the remaining four providers are only read for the field
   * setters in get().
   */
  private final Provider<PreHomeListContract.Model> modelProvider;

  private final Provider<PreHomeListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PreHomeListPresenter_Factory(Provider<PreHomeListContract.Model> modelProvider, Provider<PreHomeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Provider reads run in source order, model and view first; an exception from any provider
   * propagates and no presenter is returned.
   */
  @Override
  public PreHomeListPresenter get() {
    PreHomeListPresenter instance = new PreHomeListPresenter(modelProvider.get(), rootViewProvider.get());
    // Because the fields are set after construction, the presenter's constructor does not yet have
    // these four values from this factory.
    PreHomeListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PreHomeListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PreHomeListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PreHomeListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same parameter order as the constructor: model, view, error handler, image loader, app
   * manager, application.
   */
  public static PreHomeListPresenter_Factory create(Provider<PreHomeListContract.Model> modelProvider, Provider<PreHomeListContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new PreHomeListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mImageLoaderProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Leaves the four fields unset by this code; callers must inject them, for example with
   * PreHomeListPresenter_MembersInjector.
   */
  public static PreHomeListPresenter newPreHomeListPresenter(PreHomeListContract.Model model, PreHomeListContract.View rootView) {
    return new PreHomeListPresenter(model, rootView);
  }
}
