/*
 * Dagger factory for ApplyHistoryPresenter. get builds the presenter with its model and view, then
 * fills the error handler, app manager, image loader and application through the member injector's
 * static setters. The construction runs before any of those four fields is set.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.ApplyHistoryContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ApplyHistoryPresenter from model and view, then fills its injected fields.
 */
public final class ApplyHistoryPresenter_Factory implements Factory<ApplyHistoryPresenter> {
  private final Provider<ApplyHistoryContract.Model> modelProvider;

  private final Provider<ApplyHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers, and nothing is resolved until get is called.
   */
  public ApplyHistoryPresenter_Factory(Provider<ApplyHistoryContract.Model> modelProvider, Provider<ApplyHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyHistoryPresenter get() {
    // The presenter is constructed before injection, so its constructor sees all four injected
    // fields still unset.
    ApplyHistoryPresenter instance = new ApplyHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    // One value is taken from each provider per get, in the same order that injectMembers follows.
    ApplyHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ApplyHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ApplyHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that takes the same six providers as the constructor.
   */
  public static ApplyHistoryPresenter_Factory create(Provider<ApplyHistoryContract.Model> modelProvider, Provider<ApplyHistoryContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    return new ApplyHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * This helper only constructs the presenter, so its four injected fields stay unset unless the
   * member injector runs afterwards.
   */
  public static ApplyHistoryPresenter newApplyHistoryPresenter(ApplyHistoryContract.Model model, ApplyHistoryContract.View rootView) {
    return new ApplyHistoryPresenter(model, rootView);
  }
}
