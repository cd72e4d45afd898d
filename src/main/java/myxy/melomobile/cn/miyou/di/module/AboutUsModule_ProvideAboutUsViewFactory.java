/*
 * Supplies the AboutUsContract.View binding from the module's provide method, and throws
 * NullPointerException instead of returning null.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.AboutUsContract;

public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {
    // Nothing is cached here, so every call goes back to the module.
    return Preconditions.checkNotNull(module.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutUsModule_ProvideAboutUsViewFactory create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }

  /**
   * Static form of get() for a caller that holds the module directly, with the same null check.
   */
  public static AboutUsContract.View proxyProvideAboutUsView(AboutUsModule instance) {
    return Preconditions.checkNotNull(instance.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
