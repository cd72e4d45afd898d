/*
 * Supplies AboutAsActivityContract.Model on request. get() asks modelProvider for an
 * AboutAsActivityModel, passes it through the module's provide method and rejects a null result.
 * create() builds the factory from a module and a provider. The static proxy method runs the same
 * provide-and-check step on a model the caller already holds.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.AboutAsActivityContract;
import cn.pritavio.loansupermarket.mvp.model.AboutAsActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutAsActivityModule_ProvideAboutAsActivityModelFactory
    implements Factory<AboutAsActivityContract.Model> {
  private final AboutAsActivityModule module;

  private final Provider<AboutAsActivityModel> modelProvider;

  public AboutAsActivityModule_ProvideAboutAsActivityModelFactory(
      AboutAsActivityModule module, Provider<AboutAsActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutAsActivityContract.Model get() {
    // modelProvider.get() runs on every call, so whether the same model comes back depends on that
    // provider. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAboutAsActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutAsActivityModule_ProvideAboutAsActivityModelFactory create(
      AboutAsActivityModule module, Provider<AboutAsActivityModel> modelProvider) {
    return new AboutAsActivityModule_ProvideAboutAsActivityModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider and uses the given model directly, with the same null check as get().
   */
  public static AboutAsActivityContract.Model proxyProvideAboutAsActivityModel(
      AboutAsActivityModule instance, AboutAsActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideAboutAsActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
