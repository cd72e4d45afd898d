/*
 * Supplies ProductHistoryPresenter instances to Dagger. It holds one provider per constructor
 * argument, and each get call pulls a value from every provider and passes them in the
 * constructor's order: model, view, error handler, application, image loader, app manager. create
 * is a static shortcut that builds the factory from the same six providers.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.ProductHistoryContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductHistoryPresenter_Factory implements Factory<ProductHistoryPresenter> {
  private final Provider<ProductHistoryContract.Model> modelProvider;

  private final Provider<ProductHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public ProductHistoryPresenter_Factory(Provider<ProductHistoryContract.Model> modelProvider,
      Provider<ProductHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ProductHistoryPresenter get() {
    // Nothing is cached here, so every call constructs a fresh presenter and queries each provider
    // again.
    return new ProductHistoryPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static ProductHistoryPresenter_Factory create(
      Provider<ProductHistoryContract.Model> modelProvider,
      Provider<ProductHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // No checks are made; the providers are kept exactly as passed in.
    return new ProductHistoryPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
