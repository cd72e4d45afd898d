/*
 * Supplies the view held by a HomeTab2Module, through get() on a factory instance or through the
 * static proxy given the module directly.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTab2Contract;

public final class HomeTab2Module_ProvideHomeTab2ViewFactory implements Factory<HomeTab2Contract.View> {
  private final HomeTab2Module module;

  public HomeTab2Module_ProvideHomeTab2ViewFactory(HomeTab2Module module) {
    this.module = module;
  }

  @Override
  public HomeTab2Contract.View get() {
    // Throws NullPointerException with this message when the module's view is null.
    return Preconditions.checkNotNull(module.provideHomeTab2View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeTab2Module_ProvideHomeTab2ViewFactory create(HomeTab2Module module) {
    return new HomeTab2Module_ProvideHomeTab2ViewFactory(module);
  }

  public static HomeTab2Contract.View proxyProvideHomeTab2View(HomeTab2Module instance) {
    return Preconditions.checkNotNull(instance.provideHomeTab2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
