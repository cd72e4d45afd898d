/*
 * Dagger factory for AdapterResultPresenter. get constructs the presenter from the model and view
 * providers, then hands it to the member injector's static setters for the error handler, app
 * manager, image loader and application. The constructor runs before any of those fields is set.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.AdapterResultContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a AdapterResultPresenter from model and view, then fills its injected fields.
 */
public final class AdapterResultPresenter_Factory implements Factory<AdapterResultPresenter> {
  private final Provider<AdapterResultContract.Model> modelProvider;

  private final Provider<AdapterResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only keeps the six providers, so nothing is built until get is called.
   */
  public AdapterResultPresenter_Factory(Provider<AdapterResultContract.Model> modelProvider, Provider<AdapterResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdapterResultPresenter get() {
    // An instance must exist before its fields can be set, so the constructor cannot use the four
    // injected fields.
    AdapterResultPresenter instance = new AdapterResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is queried once per get, in the same order that injectMembers follows.
    AdapterResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdapterResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AdapterResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdapterResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that wraps the same six providers in a new factory.
   */
  public static AdapterResultPresenter_Factory create(Provider<AdapterResultContract.Model> modelProvider, Provider<AdapterResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    return new AdapterResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the error handler, app manager, image loader and
   * application are left unset.
   */
  public static AdapterResultPresenter newAdapterResultPresenter(AdapterResultContract.Model model, AdapterResultContract.View rootView) {
    return new AdapterResultPresenter(model, rootView);
  }
}
