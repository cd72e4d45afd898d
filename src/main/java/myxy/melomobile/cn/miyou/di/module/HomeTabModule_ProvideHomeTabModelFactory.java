/*
 * Produces a HomeTabContract.Model by getting a HomeTabModel from modelProvider and passing it to
 * HomeTabModule.provideHomeTabModel. The static proxy does this with a model the caller provides.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTabContract;
import myxy.melomobile.cn.miyou.mvp.model.HomeTabModel;

public final class HomeTabModule_ProvideHomeTabModelFactory implements Factory<HomeTabContract.Model> {
  private final HomeTabModule module;

  private final Provider<HomeTabModel> modelProvider;

  public HomeTabModule_ProvideHomeTabModelFactory(HomeTabModule module,
      Provider<HomeTabModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeTabContract.Model get() {
    // The provider is asked on each call and nothing is cached here, so reuse of one model depends
    // on modelProvider. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideHomeTabModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeTabModule_ProvideHomeTabModelFactory create(HomeTabModule module,
      Provider<HomeTabModel> modelProvider) {
    return new HomeTabModule_ProvideHomeTabModelFactory(module, modelProvider);
  }

  public static HomeTabContract.Model proxyProvideHomeTabModel(HomeTabModule instance,
      HomeTabModel model) {
    return Preconditions.checkNotNull(instance.provideHomeTabModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
