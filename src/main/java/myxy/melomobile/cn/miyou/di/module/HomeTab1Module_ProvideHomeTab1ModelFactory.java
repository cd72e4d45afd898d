/*
 * Produces a HomeTab1Contract.Model by pulling a HomeTab1Model from modelProvider and passing it
 * to HomeTab1Module.provideHomeTab1Model. The static proxy does the same with a model the caller
 * already holds.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTab1Contract;
import myxy.melomobile.cn.miyou.mvp.model.HomeTab1Model;

public final class HomeTab1Module_ProvideHomeTab1ModelFactory implements Factory<HomeTab1Contract.Model> {
  private final HomeTab1Module module;

  private final Provider<HomeTab1Model> modelProvider;

  public HomeTab1Module_ProvideHomeTab1ModelFactory(HomeTab1Module module,
      Provider<HomeTab1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeTab1Contract.Model get() {
    // modelProvider.get() runs on every call, before the module method, and this factory keeps
    // nothing. Whether one instance is reused therefore depends on the provider. A null return
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideHomeTab1Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeTab1Module_ProvideHomeTab1ModelFactory create(HomeTab1Module module,
      Provider<HomeTab1Model> modelProvider) {
    return new HomeTab1Module_ProvideHomeTab1ModelFactory(module, modelProvider);
  }

  public static HomeTab1Contract.Model proxyProvideHomeTab1Model(HomeTab1Module instance,
      HomeTab1Model model) {
    return Preconditions.checkNotNull(instance.provideHomeTab1Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
