/*
 * Assigns four dependencies to an existing MsgPresenter by writing its fields directly.
 * injectMembers pulls one value from each stored provider and routes it through a static setter,
 * and MsgPresenter_Factory calls the same setters right after construction, so both paths write
 * the fields the same way. Nothing is cached here, so a repeated call fetches and writes again.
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
public final class MsgPresenter_MembersInjector implements MembersInjector<MsgPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public MsgPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; arguments reach the constructor
   * in the order error handler, app manager, image loader, application.
   */
  public static MembersInjector<MsgPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    return new MsgPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Calling this twice on one presenter replaces all four fields with freshly fetched values; a
   * throwing provider stops the sequence and leaves the later fields untouched.
   */
  @Override
  public void injectMembers(MsgPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The setters store the value as given, null included, and need the presenter fields to stay
   * non-private, since they are written from this package.
   */
  public static void injectMErrorHandler(MsgPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(MsgPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(MsgPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMApplication(MsgPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
