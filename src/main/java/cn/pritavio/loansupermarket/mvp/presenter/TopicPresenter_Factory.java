/*
 * Dagger factory that builds a new TopicPresenter each time get is called. It reads one value from
 * each of six stored providers and passes them to the constructor in its order: model, view, error
 * handler, application, image loader, app manager.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.TopicContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicPresenter_Factory implements Factory<TopicPresenter> {
  private final Provider<TopicContract.Model> modelProvider;

  private final Provider<TopicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TopicPresenter_Factory(Provider<TopicContract.Model> modelProvider,
      Provider<TopicContract.View> rootViewProvider,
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
   * Nothing is cached here. Every call constructs a new presenter, and each provider's get is
   * called once per call, in argument order.
   */
  @Override
  public TopicPresenter get() {
    return new TopicPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static creation helper that only stores the providers. None of them is read until get is
   * called.
   */
  public static TopicPresenter_Factory create(
      Provider<TopicContract.Model> modelProvider,
      Provider<TopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TopicPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
