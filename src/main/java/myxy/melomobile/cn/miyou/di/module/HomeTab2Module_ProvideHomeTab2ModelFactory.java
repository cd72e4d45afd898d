/*
 * Produces a HomeTab2Contract.Model by taking a HomeTab2Model from modelProvider and handing it to
 * HomeTab2Module.provideHomeTab2Model. The static proxy skips the provider and uses a model the
 * caller supplies.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTab2Contract;
import myxy.melomobile.cn.miyou.mvp.model.HomeTab2Model;

public final class HomeTab2Module_ProvideHomeTab2ModelFactory implements Factory<HomeTab2Contract.Model> {
  private final HomeTab2Module module;

  private final Provider<HomeTab2Model> modelProvider;

  public HomeTab2Module_ProvideHomeTab2ModelFactory(HomeTab2Module module,
      Provider<HomeTab2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeTab2Contract.Model get() {
    // The provider is queried on every call and nothing is stored here, so reuse of one model
    // instance is up to modelProvider. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideHomeTab2Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomeTab2Module_ProvideHomeTab2ModelFactory create(HomeTab2Module module,
      Provider<HomeTab2Model> modelProvider) {
    return new HomeTab2Module_ProvideHomeTab2ModelFactory(module, modelProvider);
  }

  public static HomeTab2Contract.Model proxyProvideHomeTab2Model(HomeTab2Module instance,
      HomeTab2Model model) {
    return Preconditions.checkNotNull(instance.provideHomeTab2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
