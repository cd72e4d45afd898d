/*
 * Supplies ApplyHistoryContract.View by returning the module's stored View, failing with
 * NullPointerException when it is null. create() and the static proxy method build the factory or
 * perform the same check directly.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ApplyHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyHistoryModule_ProvideApplyHistoryViewFactory
    implements Factory<ApplyHistoryContract.View> {
  private final ApplyHistoryModule module;

  public ApplyHistoryModule_ProvideApplyHistoryViewFactory(ApplyHistoryModule module) {
    this.module = module;
  }

  @Override
  public ApplyHistoryContract.View get() {
    // The module returns its one stored View, so each call yields that same object.
    return Preconditions.checkNotNull(
        module.provideApplyHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplyHistoryModule_ProvideApplyHistoryViewFactory create(
      ApplyHistoryModule module) {
    return new ApplyHistoryModule_ProvideApplyHistoryViewFactory(module);
  }

  public static ApplyHistoryContract.View proxyProvideApplyHistoryView(
      ApplyHistoryModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplyHistoryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
