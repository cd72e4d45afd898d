/*
 * Builds EncyclopediasPresenter objects in two stages. get() first calls the constructor with a
 * model and a view, then sets four fields (error handler, app manager, image loader, Application)
 * through the static setters of EncyclopediasPresenter_MembersInjector. All six providers are
 * stored at construction and queried again on every get(), so each call yields a new presenter.
 * create() takes the same six providers, and newEncyclopediasPresenter() uses the constructor
 * alone.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import myxy.melomobile.cn.miyou.mvp.contract.EncyclopediasContract;

public final class EncyclopediasPresenter_Factory implements Factory<EncyclopediasPresenter> {
  private final Provider<EncyclopediasContract.Model> modelProvider;

  private final Provider<EncyclopediasContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public EncyclopediasPresenter_Factory(
      Provider<EncyclopediasContract.Model> modelProvider,
      Provider<EncyclopediasContract.View> rootViewProvider,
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
  public EncyclopediasPresenter get() {
    // Constructor injection comes first, so this factory has not yet assigned the four member
    // fields while the constructor runs.
    EncyclopediasPresenter instance = new EncyclopediasPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order that injectMembers uses: error handler, app manager,
    // image loader, then Application.
    EncyclopediasPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EncyclopediasPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EncyclopediasPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EncyclopediasPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EncyclopediasPresenter_Factory create(
      Provider<EncyclopediasContract.Model> modelProvider,
      Provider<EncyclopediasContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new EncyclopediasPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * The presenter returned here has none of the four fields set by this method; a caller must
   * inject them itself, for example with EncyclopediasPresenter_MembersInjector.injectMembers.
   */
  public static EncyclopediasPresenter newEncyclopediasPresenter(EncyclopediasContract.Model model, EncyclopediasContract.View rootView) {
    return new EncyclopediasPresenter(model, rootView);
  }
}
