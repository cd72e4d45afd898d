/*
 * Supplies AdapterResultContract.Model on request. get() fetches an AdapterResultModel from
 * modelProvider, hands it to the module's provide method and rejects null. create() builds the
 * factory from a module and a provider. The static proxy method runs the same provide-and-check
 * step on a model supplied by the caller.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.AdapterResultContract;
import cn.pritavio.loansupermarket.mvp.model.AdapterResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterResultModule_ProvideAdapterResultModelFactory
    implements Factory<AdapterResultContract.Model> {
  private final AdapterResultModule module;

  private final Provider<AdapterResultModel> modelProvider;

  public AdapterResultModule_ProvideAdapterResultModelFactory(
      AdapterResultModule module, Provider<AdapterResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AdapterResultContract.Model get() {
    // modelProvider.get() runs on every call, so sharing one model depends on that provider's
    // setup. A null return throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideAdapterResultModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdapterResultModule_ProvideAdapterResultModelFactory create(
      AdapterResultModule module, Provider<AdapterResultModel> modelProvider) {
    return new AdapterResultModule_ProvideAdapterResultModelFactory(module, modelProvider);
  }

  /**
   * Takes the model as an argument rather than from a provider, then applies the same null check.
   */
  public static AdapterResultContract.Model proxyProvideAdapterResultModel(
      AdapterResultModule instance, AdapterResultModel model) {
    return Preconditions.checkNotNull(
        instance.provideAdapterResultModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
