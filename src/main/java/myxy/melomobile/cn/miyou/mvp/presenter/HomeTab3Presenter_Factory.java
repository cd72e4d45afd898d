/*
 * Builds HomeTab3Presenter instances for dependency injection. get() takes the model and view from
 * their providers for the constructor. It then fetches the error handler, app manager, image
 * loader and application and assigns them through HomeTab3Presenter_MembersInjector's static
 * setters. Each get() creates a new presenter and queries every provider once.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTab3Contract;

public final class HomeTab3Presenter_Factory implements Factory<HomeTab3Presenter> {
  /**
   * The model and view providers feed the constructor; the other four feed fields that are
   * assigned afterwards.
   */
  private final Provider<HomeTab3Contract.Model> modelProvider;

  private final Provider<HomeTab3Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab3Presenter_Factory(
      Provider<HomeTab3Contract.Model> modelProvider,
      Provider<HomeTab3Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeTab3Presenter get() {
    // The instance must exist before the setters can write to it; until they run, its injected
    // fields hold their defaults.
    HomeTab3Presenter instance = new HomeTab3Presenter(modelProvider.get(), rootViewProvider.get());
    // Providers are read in a fixed order, and an exception from any of them aborts the whole
    // get() before a presenter is returned.
    HomeTab3Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeTab3Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeTab3Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeTab3Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This is a static route to the same constructor, for callers that wire providers by hand.
   */
  public static HomeTab3Presenter_Factory create(
      Provider<HomeTab3Contract.Model> modelProvider,
      Provider<HomeTab3Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTab3Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the four injected fields remain unset until the caller
   * fills them, for example through HomeTab3Presenter_MembersInjector.injectMembers.
   */
  public static HomeTab3Presenter newHomeTab3Presenter(HomeTab3Contract.Model model, HomeTab3Contract.View rootView) {
    return new HomeTab3Presenter(model, rootView);
  }
}
