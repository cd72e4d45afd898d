/*
 * Builds GjjListPresenter objects. get() takes a model and a view from the stored providers and
 * passes them to the constructor, creating a new presenter each time. The static create() wraps
 * the two providers into a factory, and newGjjListPresenter() constructs a presenter from a model
 * and view supplied directly.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.GjjListContract;

public final class GjjListPresenter_Factory implements Factory<GjjListPresenter> {
  private final Provider<GjjListContract.Model> modelProvider;

  private final Provider<GjjListContract.View> rootViewProvider;

  public GjjListPresenter_Factory(
      Provider<GjjListContract.Model> modelProvider,
      Provider<GjjListContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GjjListPresenter get() {
    // Only constructor injection is involved; this factory sets no fields on the presenter
    // afterwards.
    GjjListPresenter instance = new GjjListPresenter(modelProvider.get(), rootViewProvider.get());
    return instance;
  }

  public static GjjListPresenter_Factory create(
      Provider<GjjListContract.Model> modelProvider,
      Provider<GjjListContract.View> rootViewProvider) {
    return new GjjListPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static GjjListPresenter newGjjListPresenter(GjjListContract.Model model, GjjListContract.View rootView) {
    return new GjjListPresenter(model, rootView);
  }
}
