/*
 * Produces GjjReportPresenter objects. get() calls the constructor with a model and a view, then
 * sets the error handler, app manager, image loader and Application through
 * GjjReportPresenter_MembersInjector's static setters. The providers are stored once and queried
 * on every call, so get() returns a new presenter each time. create() mirrors the constructor, and
 * newGjjReportPresenter() builds one without the four fields.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import myxy.melomobile.cn.miyou.mvp.contract.GjjReportContract;

public final class GjjReportPresenter_Factory implements Factory<GjjReportPresenter> {
  private final Provider<GjjReportContract.Model> modelProvider;

  private final Provider<GjjReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public GjjReportPresenter_Factory(
      Provider<GjjReportContract.Model> modelProvider,
      Provider<GjjReportContract.View> rootViewProvider,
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
  public GjjReportPresenter get() {
    // The four member fields are assigned only after this constructor returns, so the constructor
    // cannot use them.
    GjjReportPresenter instance = new GjjReportPresenter(modelProvider.get(), rootViewProvider.get());
    // Same field order as injectMembers: error handler, app manager, image loader, Application.
    GjjReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GjjReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GjjReportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GjjReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GjjReportPresenter_Factory create(
      Provider<GjjReportContract.Model> modelProvider,
      Provider<GjjReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new GjjReportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * The result has no member fields set here; inject them separately, for example with
   * GjjReportPresenter_MembersInjector.injectMembers.
   */
  public static GjjReportPresenter newGjjReportPresenter(GjjReportContract.Model model, GjjReportContract.View rootView) {
    return new GjjReportPresenter(model, rootView);
  }
}
