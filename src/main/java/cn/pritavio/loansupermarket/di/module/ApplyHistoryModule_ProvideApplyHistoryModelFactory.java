/*
 * Supplies ApplyHistoryContract.Model on demand. get() obtains an ApplyHistoryModel from
 * modelProvider, passes it through the module's provide method and rejects a null result. create()
 * wraps a module and a provider into a factory. The static proxy method applies the same step to a
 * model the caller passes in.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ApplyHistoryContract;
import cn.pritavio.loansupermarket.mvp.model.ApplyHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyHistoryModule_ProvideApplyHistoryModelFactory
    implements Factory<ApplyHistoryContract.Model> {
  private final ApplyHistoryModule module;

  private final Provider<ApplyHistoryModel> modelProvider;

  public ApplyHistoryModule_ProvideApplyHistoryModelFactory(
      ApplyHistoryModule module, Provider<ApplyHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyHistoryContract.Model get() {
    // modelProvider.get() is invoked each time, so model reuse depends on the provider. A null
    // result raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideApplyHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyHistoryModule_ProvideApplyHistoryModelFactory create(
      ApplyHistoryModule module, Provider<ApplyHistoryModel> modelProvider) {
    return new ApplyHistoryModule_ProvideApplyHistoryModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider and applies the same null check to the given model.
   */
  public static ApplyHistoryContract.Model proxyProvideApplyHistoryModel(
      ApplyHistoryModule instance, ApplyHistoryModel model) {
    return Preconditions.checkNotNull(
        instance.provideApplyHistoryModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
