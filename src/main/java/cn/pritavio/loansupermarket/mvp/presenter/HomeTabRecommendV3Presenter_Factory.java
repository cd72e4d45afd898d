/*
 * Supplies HomeTabRecommendV3Presenter objects. get() calls the two-argument constructor with a
 * model and view from their providers. It then assigns error handler, application, image loader
 * and app manager through HomeTabRecommendV3Presenter_MembersInjector's static setters. Because
 * those assignments run after construction, none of the four can be used inside the presenter's
 * constructor. Each get() yields a fresh presenter and calls every provider exactly once; sharing
 * of the dependency objects depends on how their providers are bound.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommendV3Contract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a HomeTabRecommendV3Presenter from model and view, then fills its injected fields.
 */
public final class HomeTabRecommendV3Presenter_Factory implements Factory<HomeTabRecommendV3Presenter> {
  /**
   * Kept as providers so that resolution is deferred until a presenter is requested.
   */
  private final Provider<HomeTabRecommendV3Contract.Model> modelProvider;

  private final Provider<HomeTabRecommendV3Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HomeTabRecommendV3Presenter_Factory(
      Provider<HomeTabRecommendV3Contract.Model> modelProvider,
      Provider<HomeTabRecommendV3Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HomeTabRecommendV3Presenter get() {
    HomeTabRecommendV3Presenter instance = new HomeTabRecommendV3Presenter(modelProvider.get(), rootViewProvider.get());
    // The field order here matches the member injector's injectMembers. Each step is a plain
    // assignment, so order matters only if a provider's get() has side effects.
    HomeTabRecommendV3Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeTabRecommendV3Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeTabRecommendV3Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeTabRecommendV3Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving any. Because all six Provider types differ, an argument
   * passed in the wrong position is a compile error.
   */
  public static HomeTabRecommendV3Presenter_Factory create(
      Provider<HomeTabRecommendV3Contract.Model> modelProvider,
      Provider<HomeTabRecommendV3Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HomeTabRecommendV3Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter from ready values whose four injected fields remain null. Run the member
   * injector on it if those fields will be used.
   */
  public static HomeTabRecommendV3Presenter newHomeTabRecommendV3Presenter(HomeTabRecommendV3Contract.Model model, HomeTabRecommendV3Contract.View rootView) {
    return new HomeTabRecommendV3Presenter(model, rootView);
  }
}
