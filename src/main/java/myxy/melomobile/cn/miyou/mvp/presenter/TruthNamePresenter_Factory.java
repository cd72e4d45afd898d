/*
 * Builds TruthNamePresenter instances from a model provider and a view provider. Each get() reads
 * both providers once and calls the constructor, and no fields are set after construction.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.TruthNameContract;

public final class TruthNamePresenter_Factory implements Factory<TruthNamePresenter> {
  private final Provider<TruthNameContract.Model> modelProvider;

  private final Provider<TruthNameContract.View> rootViewProvider;

  public TruthNamePresenter_Factory(
      Provider<TruthNameContract.Model> modelProvider,
      Provider<TruthNameContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TruthNamePresenter get() {
    // Makes a fresh presenter per call; the factory keeps no instance of its own.
    TruthNamePresenter instance = new TruthNamePresenter(modelProvider.get(), rootViewProvider.get());
    return instance;
  }

  public static TruthNamePresenter_Factory create(
      Provider<TruthNameContract.Model> modelProvider,
      Provider<TruthNameContract.View> rootViewProvider) {
    return new TruthNamePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Performs the same construction as get(), taking the model and view as plain arguments instead
   * of through providers.
   */
  public static TruthNamePresenter newTruthNamePresenter(TruthNameContract.Model model, TruthNameContract.View rootView) {
    return new TruthNamePresenter(model, rootView);
  }
}
