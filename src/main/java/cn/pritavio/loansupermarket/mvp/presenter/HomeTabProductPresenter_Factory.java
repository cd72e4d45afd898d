/*
 * Supplies HomeTabProductPresenter instances through Dagger's Factory interface. The constructor
 * or the static create method stores six providers. Each get() call asks every provider for a
 * value and passes them to the presenter constructor in the order model, view, error handler,
 * application, image loader, app manager. No presenter is kept here, so each get() returns a newly
 * constructed one.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabProductContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTabProductPresenter_Factory implements Factory<HomeTabProductPresenter> {
  /**
   * Every field is final and holds the provider for one presenter constructor argument, matching
   * that constructor's parameter order.
   */
  private final Provider<HomeTabProductContract.Model> modelProvider;

  private final Provider<HomeTabProductContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeTabProductPresenter_Factory(
      Provider<HomeTabProductContract.Model> modelProvider,
      Provider<HomeTabProductContract.View> rootViewProvider,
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
   * Provider values are fetched only at this point, so a provider that throws surfaces when a
   * presenter is requested rather than when the factory is created.
   */
  @Override
  public HomeTabProductPresenter get() {
    return new HomeTabProductPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor and calls none of the providers, so building the factory
   * resolves no dependency.
   */
  public static HomeTabProductPresenter_Factory create(
      Provider<HomeTabProductContract.Model> modelProvider,
      Provider<HomeTabProductContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeTabProductPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
