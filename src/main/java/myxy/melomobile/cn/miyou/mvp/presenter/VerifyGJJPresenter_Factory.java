/*
 * Builds VerifyGJJPresenter instances for dependency injection. get() passes the model and view
 * from their providers to the constructor. It then assigns the error handler, app manager, image
 * loader and application through VerifyGJJPresenter_MembersInjector's static setters, which are
 * the fields the presenter's requests and onDestroy rely on. Each get() returns a new presenter.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import myxy.melomobile.cn.miyou.mvp.contract.VerifyGJJContract;

public final class VerifyGJJPresenter_Factory implements Factory<VerifyGJJPresenter> {
  /**
   * The model and view providers supply the constructor arguments; the other four supply the
   * fields the presenter reads when it subscribes to requests.
   */
  private final Provider<VerifyGJJContract.Model> modelProvider;

  private final Provider<VerifyGJJContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyGJJPresenter_Factory(
      Provider<VerifyGJJContract.Model> modelProvider,
      Provider<VerifyGJJContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerifyGJJPresenter get() {
    // The presenter is built first, and its error handler stays null until the next line runs, so
    // no request should be made before get() returns.
    VerifyGJJPresenter instance = new VerifyGJJPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is read once in this fixed order; if one throws, get() ends without returning
    // a presenter.
    VerifyGJJPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VerifyGJJPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    VerifyGJJPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VerifyGJJPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor, for callers wiring providers by hand.
   */
  public static VerifyGJJPresenter_Factory create(
      Provider<VerifyGJJContract.Model> modelProvider,
      Provider<VerifyGJJContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifyGJJPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Constructs a presenter without setting mErrorHandler and the other injected fields, so its
   * request methods hand a null handler to their subscribers unless the caller injects the fields
   * first, for example with VerifyGJJPresenter_MembersInjector.
   */
  public static VerifyGJJPresenter newVerifyGJJPresenter(VerifyGJJContract.Model model, VerifyGJJContract.View rootView) {
    return new VerifyGJJPresenter(model, rootView);
  }
}
