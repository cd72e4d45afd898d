/*
 * Produces a HomeTab3Contract.Model by fetching a HomeTab3Model from modelProvider and passing it
 * to HomeTab3Module.provideHomeTab3Model. The static proxy uses a model handed in by the caller
 * instead.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTab3Contract;
import myxy.melomobile.cn.miyou.mvp.model.HomeTab3Model;

public final class HomeTab3Module_ProvideHomeTab3ModelFactory implements Factory<HomeTab3Contract.Model> {
  private final HomeTab3Module module;

  private final Provider<HomeTab3Model> modelProvider;

  public HomeTab3Module_ProvideHomeTab3ModelFactory(HomeTab3Module module,
      Provider<HomeTab3Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeTab3Contract.Model get() {
    // modelProvider.get() is called afresh each time and no result is kept, so instance reuse
    // depends on the provider. A null from the module raises NullPointerException.
    return Preconditions.checkNotNull(module.provideHomeTab3Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeTab3Module_ProvideHomeTab3ModelFactory create(HomeTab3Module module,
      Provider<HomeTab3Model> modelProvider) {
    return new HomeTab3Module_ProvideHomeTab3ModelFactory(module, modelProvider);
  }

  public static HomeTab3Contract.Model proxyProvideHomeTab3Model(HomeTab3Module instance,
      HomeTab3Model model) {
    return Preconditions.checkNotNull(instance.provideHomeTab3Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
