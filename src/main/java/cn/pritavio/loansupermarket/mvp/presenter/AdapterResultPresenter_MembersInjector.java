/*
 * Sets the four injected fields of an AdapterResultPresenter that already exists. injectMembers
 * pulls one value from each provider and passes it to a static setter. The presenter factory
 * reuses those setters right after construction, so both paths fill the fields in the same way.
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
public final class AdapterResultPresenter_MembersInjector implements MembersInjector<AdapterResultPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public AdapterResultPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * This is the path for a presenter that was built outside its factory but still needs its
   * fields.
   */
  public static MembersInjector<AdapterResultPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    return new AdapterResultPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdapterResultPresenter instance) {
    // Fills the fields in the order error handler, app manager, image loader, application, with
    // fresh provider values on each call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This setter and the three after it write one field directly, and a null value is stored
   * unchanged.
   */
  public static void injectMErrorHandler(AdapterResultPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(AdapterResultPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(AdapterResultPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMApplication(AdapterResultPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
