/*
 * Dagger factory for AccurateAdapterPresenter. get first constructs the presenter from the model
 * and view providers, then sets its error handler, app manager, image loader and application
 * through the member injector's static setters. The constructor therefore runs before any of those
 * four fields is set.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.AccurateAdapterContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a AccurateAdapterPresenter from model and view, then fills its injected fields.
 */
public final class AccurateAdapterPresenter_Factory implements Factory<AccurateAdapterPresenter> {
  private final Provider<AccurateAdapterContract.Model> modelProvider;

  private final Provider<AccurateAdapterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the providers only, so nothing is created until get is called.
   */
  public AccurateAdapterPresenter_Factory(Provider<AccurateAdapterContract.Model> modelProvider, Provider<AccurateAdapterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccurateAdapterPresenter get() {
    // Construction has to come first, because the setters below need an instance. The constructor
    // cannot rely on the injected fields, which are still unset at that point.
    AccurateAdapterPresenter instance = new AccurateAdapterPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked once per get call, and the fields are filled in the same order that
    // injectMembers uses.
    AccurateAdapterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccurateAdapterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    AccurateAdapterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccurateAdapterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static entry point that takes the same six providers as the constructor.
   */
  public static AccurateAdapterPresenter_Factory create(Provider<AccurateAdapterContract.Model> modelProvider, Provider<AccurateAdapterContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    return new AccurateAdapterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * This helper only calls the constructor, so the four injected fields stay unset until something
   * calls the member injector.
   */
  public static AccurateAdapterPresenter newAccurateAdapterPresenter(AccurateAdapterContract.Model model, AccurateAdapterContract.View rootView) {
    return new AccurateAdapterPresenter(model, rootView);
  }
}
