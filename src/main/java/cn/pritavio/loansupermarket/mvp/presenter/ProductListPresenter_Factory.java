/*
 * Supplies ProductListPresenter instances to Dagger. The six providers it holds match the
 * presenter constructor's arguments in order: model, view, error handler, application, image
 * loader, app manager. get reads one value from each provider and builds the presenter. The static
 * create method is an alternative to calling the constructor with the same providers.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.ProductListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  private final Provider<ProductListContract.Model> modelProvider;

  private final Provider<ProductListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored; dependency values are fetched later, inside get.
   */
  public ProductListPresenter_Factory(Provider<ProductListContract.Model> modelProvider,
      Provider<ProductListContract.View> rootViewProvider,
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
  public ProductListPresenter get() {
    // No instance is kept, so each call creates a new presenter with freshly obtained
    // dependencies.
    return new ProductListPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static ProductListPresenter_Factory create(
      Provider<ProductListContract.Model> modelProvider,
      Provider<ProductListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Performs no validation and simply forwards the six providers to the constructor.
    return new ProductListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
