/*
 * Supplies CooperationContract.Model on demand. get() fetches a CooperationModel from
 * modelProvider, hands it to the module's provide method and rejects a null result. create() wraps
 * a module and a provider into a factory. The static proxy method applies the same step to a model
 * the caller already holds.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.CooperationContract;
import cn.pritavio.loansupermarket.mvp.model.CooperationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CooperationModule_ProvideCooperationModelFactory
    implements Factory<CooperationContract.Model> {
  private final CooperationModule module;

  private final Provider<CooperationModel> modelProvider;

  public CooperationModule_ProvideCooperationModelFactory(
      CooperationModule module, Provider<CooperationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CooperationContract.Model get() {
    // modelProvider.get() is called every time, so sharing one model depends on that provider. A
    // null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideCooperationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CooperationModule_ProvideCooperationModelFactory create(
      CooperationModule module, Provider<CooperationModel> modelProvider) {
    return new CooperationModule_ProvideCooperationModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly instead of from a provider and applies the same null check.
   */
  public static CooperationContract.Model proxyProvideCooperationModel(
      CooperationModule instance, CooperationModel model) {
    return Preconditions.checkNotNull(
        instance.provideCooperationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
