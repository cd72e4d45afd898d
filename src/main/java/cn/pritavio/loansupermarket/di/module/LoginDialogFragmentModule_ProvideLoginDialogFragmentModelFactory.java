/*
 * Supplies LoginDialogFragmentContract.Model: get() obtains a LoginDialogFragmentModel from
 * modelProvider, runs it through the module's provide method and refuses a null result. create()
 * constructs the factory from its two inputs, and the static proxy method performs the identical
 * checked call when the caller already holds a model instance.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.LoginDialogFragmentContract;
import cn.pritavio.loansupermarket.mvp.model.LoginDialogFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginDialogFragmentModule_ProvideLoginDialogFragmentModelFactory
    implements Factory<LoginDialogFragmentContract.Model> {
  private final LoginDialogFragmentModule module;

  private final Provider<LoginDialogFragmentModel> modelProvider;

  public LoginDialogFragmentModule_ProvideLoginDialogFragmentModelFactory(
      LoginDialogFragmentModule module, Provider<LoginDialogFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginDialogFragmentContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLoginDialogFragmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginDialogFragmentModule_ProvideLoginDialogFragmentModelFactory create(
      LoginDialogFragmentModule module, Provider<LoginDialogFragmentModel> modelProvider) {
    return new LoginDialogFragmentModule_ProvideLoginDialogFragmentModelFactory(
        module, modelProvider);
  }

  public static LoginDialogFragmentContract.Model proxyProvideLoginDialogFragmentModel(
      LoginDialogFragmentModule instance, LoginDialogFragmentModel model) {
    return Preconditions.checkNotNull(
        instance.provideLoginDialogFragmentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
