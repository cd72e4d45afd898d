/*
 * Creates GJJCitySelectPresenter objects. get() builds the presenter from a model and a view, then
 * assigns its error handler, app manager, image loader and Application through
 * GJJCitySelectPresenter_MembersInjector's static setters. The six providers are kept from
 * construction and asked again on each get(), so no instance is reused between calls. create()
 * builds the factory from those providers, and newGJJCitySelectPresenter() returns a presenter
 * built by the constructor only.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import myxy.melomobile.cn.miyou.mvp.contract.GJJCitySelectContract;

public final class GJJCitySelectPresenter_Factory implements Factory<GJJCitySelectPresenter> {
  private final Provider<GJJCitySelectContract.Model> modelProvider;

  private final Provider<GJJCitySelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public GJJCitySelectPresenter_Factory(
      Provider<GJJCitySelectContract.Model> modelProvider,
      Provider<GJJCitySelectContract.View> rootViewProvider,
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
  public GJJCitySelectPresenter get() {
    // The model and view go through the constructor; the other four dependencies arrive afterwards
    // by field assignment, so the constructor cannot rely on them.
    GJJCitySelectPresenter instance = new GJJCitySelectPresenter(modelProvider.get(), rootViewProvider.get());
    // The setter order matches injectMembers in the members injector: error handler, app manager,
    // image loader, Application.
    GJJCitySelectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GJJCitySelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GJJCitySelectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GJJCitySelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GJJCitySelectPresenter_Factory create(
      Provider<GJJCitySelectContract.Model> modelProvider,
      Provider<GJJCitySelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new GJJCitySelectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Leaves the four injected fields unassigned, so the caller must fill them, for example through
   * GJJCitySelectPresenter_MembersInjector.injectMembers.
   */
  public static GJJCitySelectPresenter newGJJCitySelectPresenter(GJJCitySelectContract.Model model, GJJCitySelectContract.View rootView) {
    return new GJJCitySelectPresenter(model, rootView);
  }
}
