/*
 * Builds SbReportPresenter instances for dependency injection. get() takes the model and view from
 * their providers for the constructor. It then fetches the error handler, app manager, image
 * loader and application and assigns them through SbReportPresenter_MembersInjector's static
 * setters. A new presenter is made on every get(), and each provider is asked once per call.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import myxy.melomobile.cn.miyou.mvp.contract.SbReportContract;

public final class SbReportPresenter_Factory implements Factory<SbReportPresenter> {
  /**
   * The model and view providers supply the constructor arguments; the other four supply fields
   * that are written after construction.
   */
  private final Provider<SbReportContract.Model> modelProvider;

  private final Provider<SbReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public SbReportPresenter_Factory(
      Provider<SbReportContract.Model> modelProvider,
      Provider<SbReportContract.View> rootViewProvider,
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
  public SbReportPresenter get() {
    // Construction has to come first so the setters have an instance to write into; the injected
    // fields stay at their defaults until then.
    SbReportPresenter instance = new SbReportPresenter(modelProvider.get(), rootViewProvider.get());
    // The four providers are read in this fixed order, and one that throws stops get() before any
    // presenter is returned.
    SbReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SbReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SbReportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SbReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor, provided for hand-wired setups.
   */
  public static SbReportPresenter_Factory create(
      Provider<SbReportContract.Model> modelProvider,
      Provider<SbReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new SbReportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Constructs a presenter without any field setters, so the error handler, app manager, image
   * loader and application stay unset unless the caller injects them, for example via
   * SbReportPresenter_MembersInjector.
   */
  public static SbReportPresenter newSbReportPresenter(SbReportContract.Model model, SbReportContract.View rootView) {
    return new SbReportPresenter(model, rootView);
  }
}
