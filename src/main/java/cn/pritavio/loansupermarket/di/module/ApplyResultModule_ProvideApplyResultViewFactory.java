/*
 * Supplies ApplyResultContract.View by returning the View held in the module, throwing
 * NullPointerException if it is null. create() builds the factory, and the static proxy method
 * applies the same check.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ApplyResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyResultModule_ProvideApplyResultViewFactory
    implements Factory<ApplyResultContract.View> {
  private final ApplyResultModule module;

  public ApplyResultModule_ProvideApplyResultViewFactory(ApplyResultModule module) {
    this.module = module;
  }

  @Override
  public ApplyResultContract.View get() {
    // The module always returns its one stored View, so every call gives the same object.
    return Preconditions.checkNotNull(
        module.provideApplyResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyResultModule_ProvideApplyResultViewFactory create(ApplyResultModule module) {
    return new ApplyResultModule_ProvideApplyResultViewFactory(module);
  }

  public static ApplyResultContract.View proxyProvideApplyResultView(ApplyResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplyResultView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
