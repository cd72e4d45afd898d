/*
 * Writes four dependency fields into an existing LoginDialogFragmentPresenter. injectMembers calls
 * each provider once and passes the result to the matching static setter, in the order error
 * handler, application, image loader, app manager. The setters are public and static, so other
 * code can set one field at a time without holding providers. Each setter writes the presenter's
 * field directly from this class, so those fields cannot be private, and a rename on the presenter
 * must be mirrored here.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the login dialog presenter's injected fields (error handler, application, image loader, app
 * manager).
 */
public final class LoginDialogFragmentPresenter_MembersInjector implements MembersInjector<LoginDialogFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LoginDialogFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Stores the providers without calling any, so they only need to produce values by the first
   * injectMembers.
   */
  public static MembersInjector<LoginDialogFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LoginDialogFragmentPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LoginDialogFragmentPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(LoginDialogFragmentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Plain assignment with no null check, so a null application is stored unchanged.
   */
  public static void injectMApplication(LoginDialogFragmentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LoginDialogFragmentPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LoginDialogFragmentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
