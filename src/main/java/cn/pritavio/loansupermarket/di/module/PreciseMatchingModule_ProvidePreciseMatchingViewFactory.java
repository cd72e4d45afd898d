/*
 * Supplies the PreciseMatchingContract.View held by a PreciseMatchingModule. It can do so through
 * a reusable Factory instance, whose get() asks the module each time, or through a static call on
 * a module the caller passes in. Both paths reject a null result with a NullPointerException.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.PreciseMatchingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreciseMatchingModule_ProvidePreciseMatchingViewFactory implements Factory<PreciseMatchingContract.View> {
  private final PreciseMatchingModule module;

  public PreciseMatchingModule_ProvidePreciseMatchingViewFactory(PreciseMatchingModule module) {
    this.module = module;
  }

  @Override
  public PreciseMatchingContract.View get() {
    // Delegates to the module on every call; any caching comes from whatever wraps this factory,
    // not from here.
    return Preconditions.checkNotNull(module.providePreciseMatchingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreciseMatchingModule_ProvidePreciseMatchingViewFactory create(PreciseMatchingModule module) {
    return new PreciseMatchingModule_ProvidePreciseMatchingViewFactory(module);
  }

  public static PreciseMatchingContract.View proxyProvidePreciseMatchingView(PreciseMatchingModule instance) {
    return Preconditions.checkNotNull(instance.providePreciseMatchingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
