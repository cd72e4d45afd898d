/*
 * Supplies PreHomeListContract.View from the view held by the module, rejecting null; create()
 * wraps a module in a new factory and the static proxy method performs the same checked lookup on
 * a given instance.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.PreHomeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreHomeListModule_ProvidePreHomeListViewFactory
    implements Factory<PreHomeListContract.View> {
  private final PreHomeListModule module;

  public PreHomeListModule_ProvidePreHomeListViewFactory(PreHomeListModule module) {
    this.module = module;
  }

  @Override
  public PreHomeListContract.View get() {
    return Preconditions.checkNotNull(
        module.providePreHomeListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreHomeListModule_ProvidePreHomeListViewFactory create(PreHomeListModule module) {
    return new PreHomeListModule_ProvidePreHomeListViewFactory(module);
  }

  public static PreHomeListContract.View proxyProvidePreHomeListView(PreHomeListModule instance) {
    return Preconditions.checkNotNull(
        instance.providePreHomeListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
