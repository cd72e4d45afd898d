/*
 * Supplies AccurateAdapterContract.View by returning the module's stored View, failing with
 * NullPointerException when it is null. create() and the static proxy method build the factory or
 * run the check directly.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.AccurateAdapterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccurateAdapterModule_ProvideAccurateViewFactory
    implements Factory<AccurateAdapterContract.View> {
  private final AccurateAdapterModule module;

  public AccurateAdapterModule_ProvideAccurateViewFactory(AccurateAdapterModule module) {
    this.module = module;
  }

  @Override
  public AccurateAdapterContract.View get() {
    // The module always returns its one stored View, so every call yields the same object.
    return Preconditions.checkNotNull(
        module.provideAccurateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccurateAdapterModule_ProvideAccurateViewFactory create(
      AccurateAdapterModule module) {
    return new AccurateAdapterModule_ProvideAccurateViewFactory(module);
  }

  public static AccurateAdapterContract.View proxyProvideAccurateView(
      AccurateAdapterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccurateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
