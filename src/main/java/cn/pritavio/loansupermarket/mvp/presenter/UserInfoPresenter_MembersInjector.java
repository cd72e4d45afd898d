/*
 * Fills the four field-injected members of an existing UserInfoPresenter. injectMembers draws one
 * value from each stored provider and passes it to a static setter that assigns the presenter's
 * field directly. UserInfoPresenter_Factory calls the same static setters after it constructs a
 * presenter, so both paths write the fields identically. The model and view are not handled here;
 * they arrive through the presenter's constructor.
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
public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static equivalent of the constructor; the providers are kept unresolved until injectMembers
   * runs.
   */
  public static MembersInjector<UserInfoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UserInfoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UserInfoPresenter instance) {
    // Every provider is asked on each call, so injecting the same presenter twice overwrites its
    // fields with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument leaves the presenter holding
   * null.
   */
  public static void injectMErrorHandler(UserInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UserInfoPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UserInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
