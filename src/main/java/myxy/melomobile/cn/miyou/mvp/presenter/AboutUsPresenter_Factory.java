/*
 * Builds AboutUsPresenter objects from two providers. get() asks the model provider and then the
 * view provider for values and passes both to the presenter constructor, so each call yields a new
 * presenter. The static create() wraps a pair of providers into a factory, while
 * newAboutUsPresenter() skips providers and takes the model and view directly.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.AboutUsContract;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final Provider<AboutUsContract.Model> modelProvider;

  private final Provider<AboutUsContract.View> rootViewProvider;

  public AboutUsPresenter_Factory(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // The arguments are evaluated left to right, so the model is obtained before the view,
    // matching the constructor's parameter order.
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), rootViewProvider.get());
    return instance;
  }

  public static AboutUsPresenter_Factory create(
      Provider<AboutUsContract.Model> modelProvider,
      Provider<AboutUsContract.View> rootViewProvider) {
    return new AboutUsPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static AboutUsPresenter newAboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
    return new AboutUsPresenter(model, rootView);
  }
}
