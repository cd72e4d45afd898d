/*
 * Supplies the view stored in a HomeTab1Module, either through get() on a factory instance or
 * through the static proxy, which takes the module as an argument.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTab1Contract;

public final class HomeTab1Module_ProvideHomeTab1ViewFactory implements Factory<HomeTab1Contract.View> {
  private final HomeTab1Module module;

  public HomeTab1Module_ProvideHomeTab1ViewFactory(HomeTab1Module module) {
    this.module = module;
  }

  @Override
  public HomeTab1Contract.View get() {
    // Throws NullPointerException with this message if the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(module.provideHomeTab1View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeTab1Module_ProvideHomeTab1ViewFactory create(HomeTab1Module module) {
    return new HomeTab1Module_ProvideHomeTab1ViewFactory(module);
  }

  public static HomeTab1Contract.View proxyProvideHomeTab1View(HomeTab1Module instance) {
    return Preconditions.checkNotNull(instance.provideHomeTab1View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
