/*
 * Builds HomeTabPresenter instances from one model provider and one view provider. get() asks each
 * provider once and passes both values to the constructor, and no fields are set afterwards.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTabContract;

public final class HomeTabPresenter_Factory implements Factory<HomeTabPresenter> {
  private final Provider<HomeTabContract.Model> modelProvider;

  private final Provider<HomeTabContract.View> rootViewProvider;

  public HomeTabPresenter_Factory(
      Provider<HomeTabContract.Model> modelProvider,
      Provider<HomeTabContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomeTabPresenter get() {
    // Creates a new presenter on every call; nothing is cached here.
    HomeTabPresenter instance = new HomeTabPresenter(modelProvider.get(), rootViewProvider.get());
    return instance;
  }

  public static HomeTabPresenter_Factory create(
      Provider<HomeTabContract.Model> modelProvider,
      Provider<HomeTabContract.View> rootViewProvider) {
    return new HomeTabPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Performs the same construction as get(), but with values the caller already holds.
   */
  public static HomeTabPresenter newHomeTabPresenter(HomeTabContract.Model model, HomeTabContract.View rootView) {
    return new HomeTabPresenter(model, rootView);
  }
}
