/*
 * Supplies AboutAsActivityContract.View by returning the View held in the module and throwing
 * NullPointerException if it is null. create() builds the factory, and the static proxy method
 * applies the same check to a given module.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.AboutAsActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutAsActivityModule_ProvideAboutAsActivityViewFactory
    implements Factory<AboutAsActivityContract.View> {
  private final AboutAsActivityModule module;

  public AboutAsActivityModule_ProvideAboutAsActivityViewFactory(AboutAsActivityModule module) {
    this.module = module;
  }

  @Override
  public AboutAsActivityContract.View get() {
    // The module hands back its stored View, so repeated calls return the same object, or fail the
    // same way if the module was built with null.
    return Preconditions.checkNotNull(
        module.provideAboutAsActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutAsActivityModule_ProvideAboutAsActivityViewFactory create(
      AboutAsActivityModule module) {
    return new AboutAsActivityModule_ProvideAboutAsActivityViewFactory(module);
  }

  public static AboutAsActivityContract.View proxyProvideAboutAsActivityView(
      AboutAsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAboutAsActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
