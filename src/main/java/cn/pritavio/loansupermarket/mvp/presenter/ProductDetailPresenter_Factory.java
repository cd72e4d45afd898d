/*
 * Produces ProductDetailPresenter objects: get() builds one from the model and view providers and
 * then sets its error handler, image loader, app manager and application through the static
 * setters of ProductDetailPresenter_MembersInjector. Only providers are held, so separate get()
 * calls return separate presenters, and any reuse of dependencies comes from the providers
 * themselves. create() and the constructor share one parameter order.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.ProductDetailContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ProductDetailPresenter from model and view, then fills its injected fields.
 */
public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  /**
   * Model and view providers are consumed by the constructor; the four after them serve the field
   * setters.
   */
  private final Provider<ProductDetailContract.Model> modelProvider;

  private final Provider<ProductDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductDetailPresenter_Factory(
      Provider<ProductDetailContract.Model> modelProvider,
      Provider<ProductDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * One read per provider per call, model and view first since Java evaluates constructor
   * arguments left to right; a provider that throws aborts the call before a presenter is
   * returned.
   */
  @Override
  public ProductDetailPresenter get() {
    ProductDetailPresenter instance = new ProductDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Because the fields are set only after construction, the presenter's constructor cannot use
    // values from these four providers.
    ProductDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProductDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProductDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ProductDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * A static alternative to the constructor that forwards the six providers in the same order.
   */
  public static ProductDetailPresenter_Factory create(
      Provider<ProductDetailContract.Model> modelProvider,
      Provider<ProductDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mImageLoaderProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; the caller must assign the four fields, for example through
   * ProductDetailPresenter_MembersInjector.
   */
  public static ProductDetailPresenter newProductDetailPresenter(ProductDetailContract.Model model, ProductDetailContract.View rootView) {
    return new ProductDetailPresenter(model, rootView);
  }
}
