/*
 * Supplies the view stored in a HomeTab3Module, through get() on a factory instance or through the
 * static proxy that takes the module as an argument.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTab3Contract;

public final class HomeTab3Module_ProvideHomeTab3ViewFactory implements Factory<HomeTab3Contract.View> {
  private final HomeTab3Module module;

  public HomeTab3Module_ProvideHomeTab3ViewFactory(HomeTab3Module module) {
    this.module = module;
  }

  @Override
  public HomeTab3Contract.View get() {
    // Throws NullPointerException with this message if the module holds a null view.
    return Preconditions.checkNotNull(module.provideHomeTab3View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeTab3Module_ProvideHomeTab3ViewFactory create(HomeTab3Module module) {
    return new HomeTab3Module_ProvideHomeTab3ViewFactory(module);
  }

  public static HomeTab3Contract.View proxyProvideHomeTab3View(HomeTab3Module instance) {
    return Preconditions.checkNotNull(instance.provideHomeTab3View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
