/*
 * Supplies the view held by a HomeTabModule, through get() on a factory instance or through the
 * static proxy given the module.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTabContract;

public final class HomeTabModule_ProvideHomeTabViewFactory implements Factory<HomeTabContract.View> {
  private final HomeTabModule module;

  public HomeTabModule_ProvideHomeTabViewFactory(HomeTabModule module) {
    this.module = module;
  }

  @Override
  public HomeTabContract.View get() {
    // Throws NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(module.provideHomeTabView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeTabModule_ProvideHomeTabViewFactory create(HomeTabModule module) {
    return new HomeTabModule_ProvideHomeTabViewFactory(module);
  }

  public static HomeTabContract.View proxyProvideHomeTabView(HomeTabModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeTabView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
