/*
 * Constructs ProductListV3Presenter objects for injection: get() calls the constructor with the
 * model and view, then applies the error handler, application, image loader and app manager
 * through ProductListV3Presenter_MembersInjector. Nothing but the six providers is stored, so each
 * get() returns a fresh presenter. The application provider comes fourth in both the constructor
 * and create(), ahead of the image loader and app manager.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.ProductListV3Contract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ProductListV3Presenter from model and view, then fills its injected fields.
 */
public final class ProductListV3Presenter_Factory implements Factory<ProductListV3Presenter> {
  /**
   * Only model and view reach the constructor; the other four are read for setters after it
   * returns.
   */
  private final Provider<ProductListV3Contract.Model> modelProvider;

  private final Provider<ProductListV3Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProductListV3Presenter_Factory(
      Provider<ProductListV3Contract.Model> modelProvider,
      Provider<ProductListV3Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Provider reads follow source order; if any provider throws, the exception propagates and no
   * presenter is produced.
   */
  @Override
  public ProductListV3Presenter get() {
    ProductListV3Presenter instance = new ProductListV3Presenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor has returned, so the constructor cannot use these four fields
    // from this factory.
    ProductListV3Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProductListV3Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProductListV3Presenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProductListV3Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Forwards the providers unchanged; the fourth argument must be the Application provider, and
   * mixing it up with the ImageLoader provider fails to compile because the generic types differ.
   */
  public static ProductListV3Presenter_Factory create(
      Provider<ProductListV3Contract.Model> modelProvider,
      Provider<ProductListV3Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProductListV3Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection; callers must set the four fields themselves, for example through
   * ProductListV3Presenter_MembersInjector.
   */
  public static ProductListV3Presenter newProductListV3Presenter(ProductListV3Contract.Model model, ProductListV3Contract.View rootView) {
    return new ProductListV3Presenter(model, rootView);
  }
}
