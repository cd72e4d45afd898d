/*
 * Creates UserNickNamePresenter objects on request for Dagger. get() resolves the model and view
 * providers and passes both to the presenter's constructor. It then resolves the error handler,
 * application, image loader and app manager and assigns each through the static setters of
 * UserNickNamePresenter_MembersInjector. Nothing is cached: each get() call builds a new presenter
 * and queries all six providers again.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.UserNickNameContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserNickNamePresenter from model and view, then fills its injected fields.
 */
public final class UserNickNamePresenter_Factory implements Factory<UserNickNamePresenter> {
  /**
   * Model for the constructor's first argument; the view provider below supplies the second.
   */
  private final Provider<UserNickNameContract.Model> modelProvider;

  private final Provider<UserNickNameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unresolved, so creating the factory triggers no lookups.
   */
  public UserNickNamePresenter_Factory(Provider<UserNickNameContract.Model> modelProvider, Provider<UserNickNameContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public UserNickNamePresenter get() {
    // The presenter must exist before any field can be written, which fixes the order: constructor
    // arguments first, fields after.
    UserNickNamePresenter instance = new UserNickNamePresenter(modelProvider.get(), rootViewProvider.get());
    // Reuses the members injector's static setters, so a factory-built presenter ends up with the
    // same four fields as one filled by injectMembers.
    UserNickNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserNickNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserNickNamePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserNickNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static UserNickNamePresenter_Factory create(Provider<UserNickNameContract.Model> modelProvider, Provider<UserNickNameContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UserNickNamePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only route that leaves the four injected fields for someone else to set.
   */
  public static UserNickNamePresenter newUserNickNamePresenter(UserNickNameContract.Model model, UserNickNameContract.View rootView) {
    return new UserNickNamePresenter(model, rootView);
  }
}
