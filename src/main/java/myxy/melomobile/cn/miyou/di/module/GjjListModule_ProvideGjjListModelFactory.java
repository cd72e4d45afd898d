/*
 * Supplies GjjListContract.Model by taking a GjjListModel from a Provider, passing it through the
 * module's provide method, and rejecting a null result.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.GjjListContract;
import myxy.melomobile.cn.miyou.mvp.model.GjjListModel;

public final class GjjListModule_ProvideGjjListModelFactory implements Factory<GjjListContract.Model> {
  private final GjjListModule module;

  /**
   * Read on each get(), because the factory keeps no model of its own.
   */
  private final Provider<GjjListModel> modelProvider;

  public GjjListModule_ProvideGjjListModelFactory(GjjListModule module,
      Provider<GjjListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GjjListContract.Model get() {
    // The provider is called first. A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideGjjListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GjjListModule_ProvideGjjListModelFactory create(GjjListModule module,
      Provider<GjjListModel> modelProvider) {
    return new GjjListModule_ProvideGjjListModelFactory(module, modelProvider);
  }

  /**
   * Same call and check as get(), with the model supplied directly.
   */
  public static GjjListContract.Model proxyProvideGjjListModel(GjjListModule instance,
      GjjListModel model) {
    return Preconditions.checkNotNull(instance.provideGjjListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
