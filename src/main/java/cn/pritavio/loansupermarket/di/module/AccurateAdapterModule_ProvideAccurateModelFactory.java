/*
 * Supplies AccurateAdapterContract.Model on demand. get() takes an AccurateAdapterModel from
 * modelProvider, runs it through the module's provideAccurateModel and refuses a null result.
 * create() wraps a module and a provider into a new factory. The static proxy method applies the
 * same provide-and-check step to a model passed in directly.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.AccurateAdapterContract;
import cn.pritavio.loansupermarket.mvp.model.AccurateAdapterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccurateAdapterModule_ProvideAccurateModelFactory
    implements Factory<AccurateAdapterContract.Model> {
  private final AccurateAdapterModule module;

  private final Provider<AccurateAdapterModel> modelProvider;

  public AccurateAdapterModule_ProvideAccurateModelFactory(
      AccurateAdapterModule module, Provider<AccurateAdapterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccurateAdapterContract.Model get() {
    // modelProvider.get() is called each time, so reuse of one model depends on that provider. A
    // null result raises NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAccurateModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccurateAdapterModule_ProvideAccurateModelFactory create(
      AccurateAdapterModule module, Provider<AccurateAdapterModel> modelProvider) {
    return new AccurateAdapterModule_ProvideAccurateModelFactory(module, modelProvider);
  }

  /**
   * Uses the caller's model instead of the provider, with the same null rule as get().
   */
  public static AccurateAdapterContract.Model proxyProvideAccurateModel(
      AccurateAdapterModule instance, AccurateAdapterModel model) {
    return Preconditions.checkNotNull(
        instance.provideAccurateModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
