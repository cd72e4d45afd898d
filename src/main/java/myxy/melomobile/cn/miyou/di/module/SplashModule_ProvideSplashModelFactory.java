/*
 * Produces a SplashContract.Model by fetching a SplashModel from modelProvider and passing it to
 * SplashModule.provideSplashModel. The static proxy performs the same call with a model supplied
 * by the caller.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.SplashContract;
import myxy.melomobile.cn.miyou.mvp.model.SplashModel;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    // modelProvider.get() is evaluated on each call, before the module method runs, and the
    // factory caches nothing, so sharing one model depends on the provider. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSplashModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvideSplashModelFactory create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  public static SplashContract.Model proxyProvideSplashModel(SplashModule instance,
      SplashModel model) {
    return Preconditions.checkNotNull(instance.provideSplashModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
