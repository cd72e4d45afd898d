/*
 * Supplies the AboutUsContract.Model binding. It asks a Provider for an AboutUsModel, hands that
 * model to the module's provide method, and rejects a null result.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.AboutUsContract;
import myxy.melomobile.cn.miyou.mvp.model.AboutUsModel;

public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {
  private final AboutUsModule module;

  /**
   * This provider is asked again on every get(), because the factory keeps no instance of its own.
   */
  private final Provider<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(AboutUsModule module,
      Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsContract.Model get() {
    // The provider runs before the module method. If the module returns null, the check throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideAboutUsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutUsModule_ProvideAboutUsModelFactory create(AboutUsModule module,
      Provider<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  /**
   * Does the same call and null check as get(), for callers that already hold a model and need no
   * Provider.
   */
  public static AboutUsContract.Model proxyProvideAboutUsModel(AboutUsModule instance,
      AboutUsModel model) {
    return Preconditions.checkNotNull(instance.provideAboutUsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
