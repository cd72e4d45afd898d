/*
 * Builds HomeTab2Presenter instances for dependency injection. It holds six providers, and each
 * get() asks the model and view providers for the constructor arguments. It then asks the other
 * four providers for the error handler, app manager, image loader and application, and writes them
 * into the new presenter through the static setters of HomeTab2Presenter_MembersInjector. Nothing
 * is cached, so every get() returns a fresh presenter.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTab2Contract;

public final class HomeTab2Presenter_Factory implements Factory<HomeTab2Presenter> {
  /**
   * Together with rootViewProvider, this supplies the two constructor arguments; the remaining
   * four providers feed fields that are set after construction.
   */
  private final Provider<HomeTab2Contract.Model> modelProvider;

  private final Provider<HomeTab2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab2Presenter_Factory(
      Provider<HomeTab2Contract.Model> modelProvider,
      Provider<HomeTab2Contract.View> rootViewProvider,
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
  public HomeTab2Presenter get() {
    // The constructor must run first because the setters below write onto this instance, and its
    // injected fields keep their default values until they do.
    HomeTab2Presenter instance = new HomeTab2Presenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is queried once per get(), in the order error handler, app manager, image
    // loader, application; if any provider throws, no presenter is returned.
    HomeTab2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeTab2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeTab2Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeTab2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Does the same as the public constructor, so callers wiring the graph by hand can use either
   * one.
   */
  public static HomeTab2Presenter_Factory create(
      Provider<HomeTab2Contract.Model> modelProvider,
      Provider<HomeTab2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTab2Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter without calling the four field setters, so the error handler, app manager,
   * image loader and application are left unset unless the caller injects them, for example with
   * HomeTab2Presenter_MembersInjector.
   */
  public static HomeTab2Presenter newHomeTab2Presenter(HomeTab2Contract.Model model, HomeTab2Contract.View rootView) {
    return new HomeTab2Presenter(model, rootView);
  }
}
