/*
 * Supplies HomeTabRecommenedContract.Model to Dagger: get() asks modelProvider for a
 * HomeTabRecommenedModel, passes it through the module's provide method and rejects a null result.
 * The static create() builds the factory from a module and provider, while the proxy method runs
 * the same null-checked call for a model already in hand.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommenedContract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabRecommenedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabRecommenedModule_ProvideHomeTabRecommenedModelFactory
    implements Factory<HomeTabRecommenedContract.Model> {
  private final HomeTabRecommenedModule module;

  private final Provider<HomeTabRecommenedModel> modelProvider;

  public HomeTabRecommenedModule_ProvideHomeTabRecommenedModelFactory(
      HomeTabRecommenedModule module, Provider<HomeTabRecommenedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeTabRecommenedContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHomeTabRecommenedModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeTabRecommenedModule_ProvideHomeTabRecommenedModelFactory create(
      HomeTabRecommenedModule module, Provider<HomeTabRecommenedModel> modelProvider) {
    return new HomeTabRecommenedModule_ProvideHomeTabRecommenedModelFactory(
        module, modelProvider);
  }

  public static HomeTabRecommenedContract.Model proxyProvideHomeTabRecommenedModel(
      HomeTabRecommenedModule instance, HomeTabRecommenedModel model) {
    return Preconditions.checkNotNull(
        instance.provideHomeTabRecommenedModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
