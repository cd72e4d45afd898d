/*
 * Supplies ApplyResultPresenter objects to the injection graph. get() takes a model and view from
 * their providers and runs the two-argument constructor. It then writes four more dependencies
 * into the new presenter's fields through the static setters of
 * ApplyResultPresenter_MembersInjector. Because construction comes first, the presenter's
 * constructor always sees those four fields still null. Each get() call builds a new presenter and
 * calls every provider exactly once; whether the dependencies themselves are shared depends on how
 * their providers are bound.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.ApplyResultContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ApplyResultPresenter from model and view, then fills its injected fields.
 */
public final class ApplyResultPresenter_Factory implements Factory<ApplyResultPresenter> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<ApplyResultContract.Model> modelProvider;

  private final Provider<ApplyResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyResultPresenter_Factory(Provider<ApplyResultContract.Model> modelProvider, Provider<ApplyResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyResultPresenter get() {
    ApplyResultPresenter instance = new ApplyResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, app manager, image loader, application. Each
    // setter is a plain assignment, so the order only matters if a provider's get() has side
    // effects.
    ApplyResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ApplyResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ApplyResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ApplyResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers and calls none of them, so a provider need not be able to produce
   * its value until the first get().
   */
  public static ApplyResultPresenter_Factory create(Provider<ApplyResultContract.Model> modelProvider, Provider<ApplyResultContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    return new ApplyResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Builds a presenter from ready values but skips field injection. Its four injected fields stay
   * null unless a caller then runs ApplyResultPresenter_MembersInjector on it.
   */
  public static ApplyResultPresenter newApplyResultPresenter(ApplyResultContract.Model model, ApplyResultContract.View rootView) {
    return new ApplyResultPresenter(model, rootView);
  }
}
