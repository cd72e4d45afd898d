/*
 * Supplies HomeTabRecommenedContract.View to Dagger by returning the view the module was
 * constructed with, after checking it is not null. create() wraps a module in a new factory and
 * the static proxy method performs the same checked call on a given module instance.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommenedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTabRecommenedModule_ProvideHomeTabRecommenedViewFactory
    implements Factory<HomeTabRecommenedContract.View> {
  private final HomeTabRecommenedModule module;

  public HomeTabRecommenedModule_ProvideHomeTabRecommenedViewFactory(
      HomeTabRecommenedModule module) {
    this.module = module;
  }

  @Override
  public HomeTabRecommenedContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeTabRecommenedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeTabRecommenedModule_ProvideHomeTabRecommenedViewFactory create(
      HomeTabRecommenedModule module) {
    return new HomeTabRecommenedModule_ProvideHomeTabRecommenedViewFactory(module);
  }

  public static HomeTabRecommenedContract.View proxyProvideHomeTabRecommenedView(
      HomeTabRecommenedModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeTabRecommenedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
