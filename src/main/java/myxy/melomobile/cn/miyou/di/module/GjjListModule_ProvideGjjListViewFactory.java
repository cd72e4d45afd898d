/*
 * Returns the GjjListContract.View held by GjjListModule, and throws NullPointerException if it is
 * null.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.GjjListContract;

public final class GjjListModule_ProvideGjjListViewFactory implements Factory<GjjListContract.View> {
  private final GjjListModule module;

  public GjjListModule_ProvideGjjListViewFactory(GjjListModule module) {
    this.module = module;
  }

  @Override
  public GjjListContract.View get() {
    // Nothing is cached here, so each call asks the module again.
    return Preconditions.checkNotNull(module.provideGjjListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GjjListModule_ProvideGjjListViewFactory create(GjjListModule module) {
    return new GjjListModule_ProvideGjjListViewFactory(module);
  }

  /**
   * Static form of get() for a caller holding the module.
   */
  public static GjjListContract.View proxyProvideGjjListView(GjjListModule instance) {
    return Preconditions.checkNotNull(instance.provideGjjListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
