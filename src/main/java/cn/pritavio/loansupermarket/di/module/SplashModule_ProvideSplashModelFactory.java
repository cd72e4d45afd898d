/*
 * Produces the SplashContract.Model by first taking a SplashModel from its Provider and then
 * passing it to SplashModule.provideSplashModel, returning that method's result. The static proxy
 * does the same with a model the caller passes in. Both paths reject a null result with
 * NullPointerException.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.SplashContract;
import cn.pritavio.loansupermarket.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  /**
   * Resolved anew on each get(); this factory keeps no model of its own.
   */
  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    return Preconditions.checkNotNull(module.provideSplashModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvideSplashModelFactory create(SplashModule module, Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  public static SplashContract.Model proxyProvideSplashModel(SplashModule instance, SplashModel model) {
    return Preconditions.checkNotNull(instance.provideSplashModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
