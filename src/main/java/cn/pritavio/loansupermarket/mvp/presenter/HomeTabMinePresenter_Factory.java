/*
 * Dagger Factory for HomeTabMinePresenter. The constructor and the static create both just store
 * six providers. Each get() then pulls the model, view, RxErrorHandler, Application, ImageLoader
 * and AppManager and passes them to a newly built presenter, in the same order the presenter
 * constructor declares them.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabMineContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTabMinePresenter_Factory implements Factory<HomeTabMinePresenter> {
  /**
   * Held as providers so the dependencies are resolved on each get(), not when the factory is
   * made.
   */
  private final Provider<HomeTabMineContract.Model> modelProvider;
  private final Provider<HomeTabMineContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public HomeTabMinePresenter_Factory(
      Provider<HomeTabMineContract.Model> modelProvider,
      Provider<HomeTabMineContract.View> rootViewProvider,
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

  @Override
  public HomeTabMinePresenter get() {
    // A new HomeTabMinePresenter per call. Whether callers share one instance is not decided here.
    return new HomeTabMinePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equal to the constructor. No provider is called at this point.
   */
  public static HomeTabMinePresenter_Factory create(
      Provider<HomeTabMineContract.Model> modelProvider,
      Provider<HomeTabMineContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeTabMinePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
