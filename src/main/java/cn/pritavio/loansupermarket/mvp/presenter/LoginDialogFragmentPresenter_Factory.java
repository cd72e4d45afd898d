/*
 * Builds the login dialog's presenter from six injected providers. The constructor only stores the
 * providers, and each get() call asks every provider for a value and passes all six to the
 * presenter's constructor. It then sets four presenter fields (error handler, application, image
 * loader and app manager) by calling each of those providers a second time. The static create
 * method wraps a set of providers in a factory. The static newLoginDialogFragmentPresenter builds
 * a presenter directly from ready values.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.LoginDialogFragmentContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginDialogFragmentPresenter_Factory implements Factory<LoginDialogFragmentPresenter> {
  private final Provider<LoginDialogFragmentContract.Model> modelProvider;

  private final Provider<LoginDialogFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginDialogFragmentPresenter_Factory(
      Provider<LoginDialogFragmentContract.Model> modelProvider,
      Provider<LoginDialogFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only the providers are kept here; no value is requested until get() runs, so a new factory
    // does no injection work.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoginDialogFragmentPresenter get() {
    // The constructor receives the first value from each provider; the four field injections below
    // call get() again on the same providers rather than reusing these values.
    LoginDialogFragmentPresenter instance = new LoginDialogFragmentPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    // Field injection runs only after construction has finished, so these assignments come after
    // anything the constructor does with its own arguments.
    LoginDialogFragmentPresenter_MembersInjector.injectMErrorHandler(instance, handlerProvider.get());
    LoginDialogFragmentPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    LoginDialogFragmentPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    LoginDialogFragmentPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LoginDialogFragmentPresenter_Factory create(
      Provider<LoginDialogFragmentContract.Model> modelProvider,
      Provider<LoginDialogFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginDialogFragmentPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Unlike get(), this path calls only the constructor and skips the four field injections.
   */
  public static LoginDialogFragmentPresenter newLoginDialogFragmentPresenter(
      LoginDialogFragmentContract.Model model,
      LoginDialogFragmentContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new LoginDialogFragmentPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
