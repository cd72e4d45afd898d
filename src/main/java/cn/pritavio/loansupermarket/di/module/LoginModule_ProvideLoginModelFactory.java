/*
 * Supplies LoginContract.Model: get() asks modelProvider for a LoginModel, passes it to the
 * module's provideLoginModel and throws if the result is null. create() builds the factory and the
 * static proxy method runs the same checked call on a model already at hand.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.LoginContract;
import cn.pritavio.loansupermarket.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideLoginModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginModelFactory create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideLoginModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller skip the provider: the given model goes straight to the module method, under the
   * same non-null rule as get().
   */
  public static LoginContract.Model proxyProvideLoginModel(LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(
        instance.provideLoginModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
