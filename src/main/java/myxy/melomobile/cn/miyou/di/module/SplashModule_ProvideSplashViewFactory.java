/*
 * Adapts a SplashModule into a Factory of SplashContract.View, so each request for the view calls
 * the module's provideSplashView and refuses a null result.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.SplashContract;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module holds no view, rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvideSplashViewFactory create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
