/*
 * Fills the injected fields of an already built PreciseMatchingPresenter. injectMembers takes one
 * value from each of its four providers and passes it to a static setter that assigns the field
 * directly, while PreciseMatchingPresenter_Factory calls those setters itself after construction.
 * The values are applied in the order error handler, image loader, app manager, application.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's injected fields (error handler, application, image loader, app manager).
 */
public final class PreciseMatchingPresenter_MembersInjector implements MembersInjector<PreciseMatchingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PreciseMatchingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns the concrete injector as the MembersInjector interface, passing the providers through
   * in constructor order.
   */
  public static MembersInjector<PreciseMatchingPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new PreciseMatchingPresenter_MembersInjector(mErrorHandlerProvider, mImageLoaderProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Every call pulls new values and overwrites the fields; an exception from a provider stops the
   * remaining assignments.
   */
  @Override
  public void injectMembers(PreciseMatchingPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the given value without a null check; the direct write needs the presenter field to be
   * visible from this package.
   */
  public static void injectMErrorHandler(PreciseMatchingPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(PreciseMatchingPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PreciseMatchingPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PreciseMatchingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
