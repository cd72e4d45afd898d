/*
 * Creates HomeTab1Presenter objects. get() first calls the constructor with a model and a view,
 * then fills the error handler, app manager, image loader and Application through
 * HomeTab1Presenter_MembersInjector's static setters. All six providers are kept from construction
 * and asked again on each call, so a new presenter is returned every time. create() builds the
 * factory, and newHomeTab1Presenter() uses the constructor alone.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTab1Contract;

public final class HomeTab1Presenter_Factory implements Factory<HomeTab1Presenter> {
  private final Provider<HomeTab1Contract.Model> modelProvider;

  private final Provider<HomeTab1Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab1Presenter_Factory(
      Provider<HomeTab1Contract.Model> modelProvider,
      Provider<HomeTab1Contract.View> rootViewProvider,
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
  public HomeTab1Presenter get() {
    // The constructor only receives the model and view; the other four dependencies are assigned
    // after it returns.
    HomeTab1Presenter instance = new HomeTab1Presenter(modelProvider.get(), rootViewProvider.get());
    // The order matches injectMembers: error handler, app manager, image loader, Application.
    HomeTab1Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeTab1Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeTab1Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeTab1Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeTab1Presenter_Factory create(
      Provider<HomeTab1Contract.Model> modelProvider,
      Provider<HomeTab1Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTab1Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * None of the four member fields are assigned here; a caller must inject them, for example via
   * HomeTab1Presenter_MembersInjector.injectMembers.
   */
  public static HomeTab1Presenter newHomeTab1Presenter(HomeTab1Contract.Model model, HomeTab1Contract.View rootView) {
    return new HomeTab1Presenter(model, rootView);
  }
}
