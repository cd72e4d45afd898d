/*
 * Creates PreciseMatchingPresenter instances in two stages: the constructor receives the model and
 * view, and afterwards the static setters of PreciseMatchingPresenter_MembersInjector assign the
 * error handler, image loader, app manager and application. The factory stores providers only, so
 * every get() yields a new presenter and the providers decide whether dependencies are reused.
 * newPreciseMatchingPresenter performs just the first stage.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.PreciseMatchingContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PreciseMatchingPresenter from model and view, then fills its injected fields.
 */
public final class PreciseMatchingPresenter_Factory implements Factory<PreciseMatchingPresenter> {
  /**
   * These two providers feed the constructor; the next four are used only for setters after
   * construction.
   */
  private final Provider<PreciseMatchingContract.Model> modelProvider;

  private final Provider<PreciseMatchingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PreciseMatchingPresenter_Factory(Provider<PreciseMatchingContract.Model> modelProvider, Provider<PreciseMatchingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Evaluates model and view before the constructor runs, then the other providers one by one; an
   * exception from any of them ends the call without a result.
   */
  @Override
  public PreciseMatchingPresenter get() {
    PreciseMatchingPresenter instance = new PreciseMatchingPresenter(modelProvider.get(), rootViewProvider.get());
    // The constructor has already finished here, so code in it cannot depend on these four fields
    // being set by this factory.
    PreciseMatchingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PreciseMatchingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PreciseMatchingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PreciseMatchingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Forwards its arguments unchanged, so the order model, view, error handler, image loader, app
   * manager, application must be kept.
   */
  public static PreciseMatchingPresenter_Factory create(Provider<PreciseMatchingContract.Model> modelProvider, Provider<PreciseMatchingContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new PreciseMatchingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mImageLoaderProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Leaves the injected fields to the caller, for example through
   * PreciseMatchingPresenter_MembersInjector.injectMembers.
   */
  public static PreciseMatchingPresenter newPreciseMatchingPresenter(PreciseMatchingContract.Model model, PreciseMatchingContract.View rootView) {
    return new PreciseMatchingPresenter(model, rootView);
  }
}
