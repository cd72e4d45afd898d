/*
 * Builds WebViewPresenter instances for dependency injection. It holds one Provider per
 * constructor argument and, on each request, pulls a value from every provider and passes them to
 * the presenter's constructor in the same order. It keeps no presenter of its own, so any sharing
 * of presenters depends on the scope the injector applies.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.WebViewContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<WebViewContract.Model> modelProvider;
  private final Provider<WebViewContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public WebViewPresenter_Factory(
      Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A new presenter is built on every call, and each provider is asked once per call, in
   * constructor-parameter order.
   */
  @Override
  public WebViewPresenter get() {
    return new WebViewPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static WebViewPresenter_Factory create(
      Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WebViewPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
