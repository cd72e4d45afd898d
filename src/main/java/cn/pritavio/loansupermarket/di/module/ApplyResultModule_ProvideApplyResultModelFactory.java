/*
 * Supplies ApplyResultContract.Model on request. get() takes an ApplyResultModel from
 * modelProvider, runs it through the module's provide method and refuses null. create() builds the
 * factory from a module and a provider. The static proxy method runs the same provide-and-check
 * step on a model passed in directly.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ApplyResultContract;
import cn.pritavio.loansupermarket.mvp.model.ApplyResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyResultModule_ProvideApplyResultModelFactory
    implements Factory<ApplyResultContract.Model> {
  private final ApplyResultModule module;

  private final Provider<ApplyResultModel> modelProvider;

  public ApplyResultModule_ProvideApplyResultModelFactory(
      ApplyResultModule module, Provider<ApplyResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyResultContract.Model get() {
    // modelProvider.get() runs on each call, so reuse depends on that provider. A null return
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideApplyResultModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyResultModule_ProvideApplyResultModelFactory create(
      ApplyResultModule module, Provider<ApplyResultModel> modelProvider) {
    return new ApplyResultModule_ProvideApplyResultModelFactory(module, modelProvider);
  }

  /**
   * Uses the caller's model rather than the provider, with the same null rule.
   */
  public static ApplyResultContract.Model proxyProvideApplyResultModel(
      ApplyResultModule instance, ApplyResultModel model) {
    return Preconditions.checkNotNull(
        instance.provideApplyResultModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
