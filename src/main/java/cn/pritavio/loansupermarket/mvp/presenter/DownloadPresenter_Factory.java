/*
 * Supplies DownloadPresenter objects. get() runs the presenter's constructor with a model and view
 * from their providers, then sets error handler, application, image loader and app manager through
 * DownloadPresenter_MembersInjector's static setters, in that order. The four fields are therefore
 * unset while the constructor runs and set before the presenter is returned. Every get() call
 * creates a new presenter and asks each provider once. newDownloadPresenter skips the field step
 * and leaves those fields null.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.DownloadContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DownloadPresenter from model and view, then fills its injected fields.
 */
public final class DownloadPresenter_Factory implements Factory<DownloadPresenter> {
  /**
   * Providers rather than values, so the model, view and services are resolved only when get() is
   * called.
   */
  private final Provider<DownloadContract.Model> modelProvider;

  private final Provider<DownloadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DownloadPresenter_Factory(
      Provider<DownloadContract.Model> modelProvider,
      Provider<DownloadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DownloadPresenter get() {
    // Model and view are resolved first; if either provider throws, no field provider is called.
    DownloadPresenter instance = new DownloadPresenter(modelProvider.get(), rootViewProvider.get());
    DownloadPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DownloadPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DownloadPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DownloadPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. The six Provider parameter types differ from each other, so passing
   * arguments in the wrong order is rejected by the compiler.
   */
  public static DownloadPresenter_Factory create(
      Provider<DownloadContract.Model> modelProvider,
      Provider<DownloadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DownloadPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Presenter from plain values with its four injected fields still null.
   */
  public static DownloadPresenter newDownloadPresenter(DownloadContract.Model model, DownloadContract.View rootView) {
    return new DownloadPresenter(model, rootView);
  }
}
