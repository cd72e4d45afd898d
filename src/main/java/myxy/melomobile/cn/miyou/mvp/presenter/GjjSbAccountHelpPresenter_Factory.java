/*
 * Builds GjjSbAccountHelpPresenter objects. get() asks the model provider and the view provider
 * for values and passes them to the constructor, so repeated calls produce separate presenters.
 * The static create() takes the same two providers and returns a factory.
 * newGjjSbAccountHelpPresenter() skips providers and constructs a presenter from objects already
 * in hand.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.GjjSbAccountHelpContract;

public final class GjjSbAccountHelpPresenter_Factory implements Factory<GjjSbAccountHelpPresenter> {
  private final Provider<GjjSbAccountHelpContract.Model> modelProvider;

  private final Provider<GjjSbAccountHelpContract.View> rootViewProvider;

  public GjjSbAccountHelpPresenter_Factory(
      Provider<GjjSbAccountHelpContract.Model> modelProvider,
      Provider<GjjSbAccountHelpContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GjjSbAccountHelpPresenter get() {
    // The model is fetched before the view because Java evaluates arguments left to right, and no
    // fields are injected afterwards.
    GjjSbAccountHelpPresenter instance = new GjjSbAccountHelpPresenter(modelProvider.get(), rootViewProvider.get());
    return instance;
  }

  public static GjjSbAccountHelpPresenter_Factory create(
      Provider<GjjSbAccountHelpContract.Model> modelProvider,
      Provider<GjjSbAccountHelpContract.View> rootViewProvider) {
    return new GjjSbAccountHelpPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static GjjSbAccountHelpPresenter newGjjSbAccountHelpPresenter(GjjSbAccountHelpContract.Model model, GjjSbAccountHelpContract.View rootView) {
    return new GjjSbAccountHelpPresenter(model, rootView);
  }
}
