/*
 * Supplies UserInfoPresenter instances for Dagger. get() pulls a model and a view from their
 * providers to construct the presenter, then pulls the error handler, application, image loader
 * and app manager and writes each one into the instance through the static setters of
 * UserInfoPresenter_MembersInjector. Every call to get() builds a new presenter and asks all six
 * providers again, so whether the parts are shared depends on how those providers are scoped.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.UserInfoContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserInfoPresenter from model and view, then fills its injected fields.
 */
public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  /**
   * Feeds the constructor's first argument; rootViewProvider below feeds the second.
   */
  private final Provider<UserInfoContract.Model> modelProvider;

  private final Provider<UserInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public UserInfoPresenter_Factory(Provider<UserInfoContract.Model> modelProvider, Provider<UserInfoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Constructor arguments must be resolved first, because the field setters below need an
    // existing instance to write into.
    UserInfoPresenter instance = new UserInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in a fixed order (error handler, application, image loader, app manager),
    // the same order as injectMembers, so a factory-built presenter ends up like one filled by the
    // injector.
    UserInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static UserInfoPresenter_Factory create(Provider<UserInfoContract.Model> modelProvider, Provider<UserInfoContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UserInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path: the four field providers are not consulted, so mErrorHandler,
   * mApplication, mImageLoader and mAppManager are not set here.
   */
  public static UserInfoPresenter newUserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
    return new UserInfoPresenter(model, rootView);
  }
}
