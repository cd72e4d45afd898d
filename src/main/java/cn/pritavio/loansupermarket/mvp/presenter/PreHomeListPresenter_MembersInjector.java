/*
 * Writes the error handler, image loader, app manager and application straight into an existing
 * PreHomeListPresenter. injectMembers takes one value from each stored provider and forwards it to
 * the matching static setter; PreHomeListPresenter_Factory reuses those setters after constructing
 * a presenter, so both routes fill the fields identically.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's injected fields (error handler, app manager, image loader, application).
 */
public final class PreHomeListPresenter_MembersInjector implements MembersInjector<PreHomeListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PreHomeListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Exposes the injector only as the MembersInjector interface; provider order is error handler,
   * image loader, app manager, application.
   */
  public static MembersInjector<PreHomeListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new PreHomeListPresenter_MembersInjector(mErrorHandlerProvider, mImageLoaderProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh values, so running it again on the same presenter overwrites all four
   * fields; if a provider throws, the fields after it keep their old values.
   */
  @Override
  public void injectMembers(PreHomeListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check: whatever the caller supplies is stored, and the fields must stay non-private
   * because they are written from this package.
   */
  public static void injectMErrorHandler(PreHomeListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(PreHomeListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PreHomeListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PreHomeListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
