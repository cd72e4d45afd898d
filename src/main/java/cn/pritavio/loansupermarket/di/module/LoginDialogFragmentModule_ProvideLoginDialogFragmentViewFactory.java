/*
 * Supplies LoginDialogFragmentContract.View from the view the module was built with, rejecting
 * null. create() wraps a module and the static proxy method offers the same checked lookup for a
 * given module instance.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.LoginDialogFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginDialogFragmentModule_ProvideLoginDialogFragmentViewFactory
    implements Factory<LoginDialogFragmentContract.View> {
  private final LoginDialogFragmentModule module;

  public LoginDialogFragmentModule_ProvideLoginDialogFragmentViewFactory(
      LoginDialogFragmentModule module) {
    this.module = module;
  }

  @Override
  public LoginDialogFragmentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginDialogFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginDialogFragmentModule_ProvideLoginDialogFragmentViewFactory create(
      LoginDialogFragmentModule module) {
    return new LoginDialogFragmentModule_ProvideLoginDialogFragmentViewFactory(module);
  }

  public static LoginDialogFragmentContract.View proxyProvideLoginDialogFragmentView(
      LoginDialogFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginDialogFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
