/*
 * Supplies HomeTabRecommendPresenter instances through Dagger's Factory interface. Six providers
 * are stored once, by the constructor or by the static create method. Each get() call pulls one
 * value from every provider and passes them to the presenter constructor in the order model, view,
 * error handler, application, image loader, app manager. Nothing is cached, so each call yields a
 * separate presenter with its own empty lists and page counter.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommenedContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTabRecommendPresenter_Factory implements Factory<HomeTabRecommendPresenter> {
  /**
   * Final fields, one per presenter constructor argument, set only by the constructor and never
   * reassigned.
   */
  private final Provider<HomeTabRecommenedContract.Model> modelProvider;

  private final Provider<HomeTabRecommenedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeTabRecommendPresenter_Factory(
      Provider<HomeTabRecommenedContract.Model> modelProvider,
      Provider<HomeTabRecommenedContract.View> rootViewProvider,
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
   * Providers are called only here, so a dependency that cannot be supplied fails when a presenter
   * is requested, not when the factory is built.
   */
  @Override
  public HomeTabRecommendPresenter get() {
    return new HomeTabRecommendPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as the constructor: the providers are stored but none is called.
   */
  public static HomeTabRecommendPresenter_Factory create(
      Provider<HomeTabRecommenedContract.Model> modelProvider,
      Provider<HomeTabRecommenedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeTabRecommendPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
