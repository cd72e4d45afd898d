/*
 * Supplies LoginContract.View by calling the module's provideLoginView on each get() and throwing
 * NullPointerException if it returns null; create() and the static proxy method offer the same
 * lookup as a new factory or a direct call.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  /**
   * Same null check as get(), for callers holding a module rather than a factory.
   */
  public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
