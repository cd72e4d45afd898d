/*
 * Supplies HomeTabPresenter instances through Dagger's Factory interface. The six providers are
 * stored once, either by the constructor or by the static create method. Each get() call pulls one
 * value from every provider and passes them to the presenter constructor in the order model, view,
 * error handler, application, image loader, app manager. Nothing is cached here, so every get()
 * builds a new presenter.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTabPresenter_Factory implements Factory<HomeTabPresenter> {
  /**
   * Each field holds the source of one presenter constructor argument; all are final and set only
   * by the constructor.
   */
  private final Provider<HomeTabContract.Model> modelProvider;

  private final Provider<HomeTabContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeTabPresenter_Factory(
      Provider<HomeTabContract.Model> modelProvider,
      Provider<HomeTabContract.View> rootViewProvider,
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
   * Providers are queried only when a presenter is requested, so a provider that throws does so
   * here and not when the factory is built.
   */
  @Override
  public HomeTabPresenter get() {
    return new HomeTabPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the providers without calling any of them, so no
   * dependency is resolved until get().
   */
  public static HomeTabPresenter_Factory create(
      Provider<HomeTabContract.Model> modelProvider,
      Provider<HomeTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeTabPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
