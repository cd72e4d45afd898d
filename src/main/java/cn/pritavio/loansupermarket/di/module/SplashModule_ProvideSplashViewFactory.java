/*
 * Returns whatever SplashModule.provideSplashView yields, through get() on an instance or through
 * the static proxy for a given module. A null result raises NullPointerException.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call, so repeated calls return whatever the module returns at that
   * moment.
   */
  @Override
  public SplashContract.View get() {
    return Preconditions.checkNotNull(module.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvideSplashViewFactory create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
    return Preconditions.checkNotNull(instance.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
