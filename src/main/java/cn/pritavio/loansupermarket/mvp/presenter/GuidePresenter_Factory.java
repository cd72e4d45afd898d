/*
 * Dagger Factory that builds GuidePresenter. It stores six providers and resolves them only when
 * get() is called, passing model, view, error handler, application, image loader and app manager
 * to the presenter constructor in that order.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.GuideContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  /**
   * Providers are kept rather than their values, so each get() asks every provider again.
   */
  private final Provider<GuideContract.Model> modelProvider;
  private final Provider<GuideContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public GuidePresenter_Factory(
      Provider<GuideContract.Model> modelProvider,
      Provider<GuideContract.View> rootViewProvider,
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
  public GuidePresenter get() {
    // Builds a new presenter on every call. This factory caches no instance, and each provider's
    // get() runs once per presenter.
    return new GuidePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only wraps the constructor. No provider is resolved here.
   */
  public static GuidePresenter_Factory create(
      Provider<GuideContract.Model> modelProvider,
      Provider<GuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GuidePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
