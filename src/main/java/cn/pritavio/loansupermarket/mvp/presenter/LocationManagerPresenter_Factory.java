/*
 * Supplies LocationManagerPresenter objects. get() builds the presenter from a model and view
 * taken from their providers. It then fills error handler, application, image loader and app
 * manager through LocationManagerPresenter_MembersInjector's static setters. Since the four
 * assignments come after construction, the presenter's constructor never has them. Every get()
 * call produces a new presenter and calls each provider once. newLocationManagerPresenter builds
 * from values and skips the field step.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.LocationManagerContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LocationManagerPresenter from model and view, then fills its injected fields.
 */
public final class LocationManagerPresenter_Factory implements Factory<LocationManagerPresenter> {
  /**
   * Providers stored so that each value is fetched only when get() builds a presenter.
   */
  private final Provider<LocationManagerContract.Model> modelProvider;

  private final Provider<LocationManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LocationManagerPresenter_Factory(Provider<LocationManagerContract.Model> modelProvider, Provider<LocationManagerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LocationManagerPresenter get() {
    // If the model or view provider throws, no presenter exists and none of the field providers is
    // called.
    LocationManagerPresenter instance = new LocationManagerPresenter(modelProvider.get(), rootViewProvider.get());
    LocationManagerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LocationManagerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LocationManagerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LocationManagerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. The six Provider types are distinct, so a misordered call does not
   * compile.
   */
  public static LocationManagerPresenter_Factory create(Provider<LocationManagerContract.Model> modelProvider, Provider<LocationManagerContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LocationManagerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter still has null injected fields; it needs the member injector before
   * code that uses them runs.
   */
  public static LocationManagerPresenter newLocationManagerPresenter(LocationManagerContract.Model model, LocationManagerContract.View rootView) {
    return new LocationManagerPresenter(model, rootView);
  }
}
