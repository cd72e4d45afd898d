/*
 * Produces GjjSbAccountHelpContract.Model for injection. It gets a GjjSbAccountHelpModel from a
 * Provider and runs it through GjjSbAccountHelpModule.provideGjjSbAccountHelpModel, which returns
 * it unchanged, then checks the result for null.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.GjjSbAccountHelpContract;
import myxy.melomobile.cn.miyou.mvp.model.GjjSbAccountHelpModel;

public final class GjjSbAccountHelpModule_ProvideGjjSbAccountHelpModelFactory implements Factory<GjjSbAccountHelpContract.Model> {
  private final GjjSbAccountHelpModule module;

  /**
   * Queried on each get(), because no model is kept between calls.
   */
  private final Provider<GjjSbAccountHelpModel> modelProvider;

  public GjjSbAccountHelpModule_ProvideGjjSbAccountHelpModelFactory(GjjSbAccountHelpModule module,
      Provider<GjjSbAccountHelpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GjjSbAccountHelpContract.Model get() {
    // The provider is called before the module. If it yields null, the module returns null and
    // this throws NullPointerException.
    return Preconditions.checkNotNull(module.provideGjjSbAccountHelpModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GjjSbAccountHelpModule_ProvideGjjSbAccountHelpModelFactory create(
      GjjSbAccountHelpModule module, Provider<GjjSbAccountHelpModel> modelProvider) {
    return new GjjSbAccountHelpModule_ProvideGjjSbAccountHelpModelFactory(module, modelProvider);
  }

  /**
   * Same call and null check as get(), for a caller that already holds the model.
   */
  public static GjjSbAccountHelpContract.Model proxyProvideGjjSbAccountHelpModel(
      GjjSbAccountHelpModule instance, GjjSbAccountHelpModel model) {
    return Preconditions.checkNotNull(instance.provideGjjSbAccountHelpModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
