/*
 * Supplies AdapterResultContract.View by returning the View held in the module, throwing
 * NullPointerException if it is null. create() builds the factory, and the static proxy method
 * performs the same check on a given module.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.AdapterResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterResultModule_ProvideAdapterResultViewFactory
    implements Factory<AdapterResultContract.View> {
  private final AdapterResultModule module;

  public AdapterResultModule_ProvideAdapterResultViewFactory(AdapterResultModule module) {
    this.module = module;
  }

  @Override
  public AdapterResultContract.View get() {
    // The module returns its single stored View, so repeated calls give the same object.
    return Preconditions.checkNotNull(
        module.provideAdapterResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdapterResultModule_ProvideAdapterResultViewFactory create(
      AdapterResultModule module) {
    return new AdapterResultModule_ProvideAdapterResultViewFactory(module);
  }

  public static AdapterResultContract.View proxyProvideAdapterResultView(
      AdapterResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapterResultView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
