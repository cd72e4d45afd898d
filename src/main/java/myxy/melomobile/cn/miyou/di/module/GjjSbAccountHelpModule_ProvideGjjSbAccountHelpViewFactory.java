/*
 * Supplies the GjjSbAccountHelpContract.View held by a GjjSbAccountHelpModule. It works either
 * through a Factory instance, built with create or the constructor, or through the static proxy
 * method, which needs no instance. Both paths call provideGjjSbAccountHelpView and reject a null
 * result.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.GjjSbAccountHelpContract;

public final class GjjSbAccountHelpModule_ProvideGjjSbAccountHelpViewFactory implements Factory<GjjSbAccountHelpContract.View> {
  private final GjjSbAccountHelpModule module;

  public GjjSbAccountHelpModule_ProvideGjjSbAccountHelpViewFactory(GjjSbAccountHelpModule module) {
    this.module = module;
  }

  @Override
  public GjjSbAccountHelpContract.View get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    // Nothing is cached here, so each call asks the module again.
    return Preconditions.checkNotNull(module.provideGjjSbAccountHelpView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GjjSbAccountHelpModule_ProvideGjjSbAccountHelpViewFactory create(
      GjjSbAccountHelpModule module) {
    return new GjjSbAccountHelpModule_ProvideGjjSbAccountHelpViewFactory(module);
  }

  public static GjjSbAccountHelpContract.View proxyProvideGjjSbAccountHelpView(
      GjjSbAccountHelpModule instance) {
    return Preconditions.checkNotNull(instance.provideGjjSbAccountHelpView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
