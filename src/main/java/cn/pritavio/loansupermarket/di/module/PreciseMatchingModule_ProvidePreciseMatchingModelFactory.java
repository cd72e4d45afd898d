/*
 * Supplies PreciseMatchingContract.Model: get() obtains a PreciseMatchingModel from modelProvider,
 * passes it to the module's providePreciseMatchingModel and throws if that yields null. create()
 * builds the factory from a module and provider, and the static proxy method performs the
 * identical checked call on a model already in hand.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.PreciseMatchingContract;
import cn.pritavio.loansupermarket.mvp.model.PreciseMatchingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreciseMatchingModule_ProvidePreciseMatchingModelFactory
    implements Factory<PreciseMatchingContract.Model> {
  private final PreciseMatchingModule module;

  private final Provider<PreciseMatchingModel> modelProvider;

  public PreciseMatchingModule_ProvidePreciseMatchingModelFactory(
      PreciseMatchingModule module, Provider<PreciseMatchingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PreciseMatchingContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePreciseMatchingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreciseMatchingModule_ProvidePreciseMatchingModelFactory create(
      PreciseMatchingModule module, Provider<PreciseMatchingModel> modelProvider) {
    return new PreciseMatchingModule_ProvidePreciseMatchingModelFactory(module, modelProvider);
  }

  public static PreciseMatchingContract.Model proxyProvidePreciseMatchingModel(
      PreciseMatchingModule instance, PreciseMatchingModel model) {
    return Preconditions.checkNotNull(
        instance.providePreciseMatchingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
