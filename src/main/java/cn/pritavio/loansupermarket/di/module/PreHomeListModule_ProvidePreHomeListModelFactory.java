/*
 * Supplies PreHomeListContract.Model: get() asks modelProvider for a PreHomeListModel, runs it
 * through the module's providePreHomeListModel and throws if that returns null. create() builds
 * the factory from a module and provider, and the static proxy method makes the same checked call
 * with a model given directly.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.PreHomeListContract;
import cn.pritavio.loansupermarket.mvp.model.PreHomeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreHomeListModule_ProvidePreHomeListModelFactory
    implements Factory<PreHomeListContract.Model> {
  private final PreHomeListModule module;

  private final Provider<PreHomeListModel> modelProvider;

  public PreHomeListModule_ProvidePreHomeListModelFactory(
      PreHomeListModule module, Provider<PreHomeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PreHomeListContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePreHomeListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreHomeListModule_ProvidePreHomeListModelFactory create(
      PreHomeListModule module, Provider<PreHomeListModel> modelProvider) {
    return new PreHomeListModule_ProvidePreHomeListModelFactory(module, modelProvider);
  }

  public static PreHomeListContract.Model proxyProvidePreHomeListModel(
      PreHomeListModule instance, PreHomeListModel model) {
    return Preconditions.checkNotNull(
        instance.providePreHomeListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
