/*
 * Supplies CooperationPresenter objects. get() constructs the presenter from a model and view
 * taken from two providers, then assigns error handler, app manager, image loader and application
 * through CooperationPresenter_MembersInjector's static setters. Construction strictly precedes
 * those assignments, so the presenter's constructor cannot rely on any of the four. Every get()
 * makes a new presenter and calls each of the six providers once. create mirrors the constructor;
 * newCooperationPresenter builds from plain values without the field step.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.CooperationContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a CooperationPresenter from model and view, then fills its injected fields.
 */
public final class CooperationPresenter_Factory implements Factory<CooperationPresenter> {
  /**
   * Held as providers so that each value is fetched lazily, at the moment a presenter is built.
   */
  private final Provider<CooperationContract.Model> modelProvider;

  private final Provider<CooperationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public CooperationPresenter_Factory(Provider<CooperationContract.Model> modelProvider, Provider<CooperationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CooperationPresenter get() {
    CooperationPresenter instance = new CooperationPresenter(modelProvider.get(), rootViewProvider.get());
    // The presenter is already fully constructed here. These four writes complete it before it is
    // returned, so callers never see it with the fields unset.
    CooperationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CooperationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CooperationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CooperationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; the six Provider types are all distinct, so
   * arguments passed in the wrong position fail to compile.
   */
  public static CooperationPresenter_Factory create(Provider<CooperationContract.Model> modelProvider, Provider<CooperationContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    return new CooperationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Gives a presenter whose injected fields are still null; use
   * CooperationPresenter_MembersInjector afterwards if they are needed.
   */
  public static CooperationPresenter newCooperationPresenter(CooperationContract.Model model, CooperationContract.View rootView) {
    return new CooperationPresenter(model, rootView);
  }
}
