/*
 * Produces the UnEnableRecommendListContract.Model in two steps: it fetches an
 * UnEnableRecommendListModel from the supplied Provider, then passes it to
 * UnEnableRecommendListModule.provideUnEnableRecommendListModel, which returns it unchanged as the
 * interface. The static proxy takes a model the caller already has instead of using a Provider.
 * Either path throws NullPointerException when the module returns null.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.UnEnableRecommendListContract;
import cn.pritavio.loansupermarket.mvp.model.UnEnableRecommendListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnEnableRecommendListModule_ProvideUnEnableRecommendListModelFactory implements Factory<UnEnableRecommendListContract.Model> {
  private final UnEnableRecommendListModule module;

  /**
   * Consulted on each get(); whether models are shared across calls depends on the Provider
   * supplied.
   */
  private final Provider<UnEnableRecommendListModel> modelProvider;

  /**
   * Neither argument is checked here, so a null module or Provider only fails when get() runs.
   */
  public UnEnableRecommendListModule_ProvideUnEnableRecommendListModelFactory(UnEnableRecommendListModule module, Provider<UnEnableRecommendListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UnEnableRecommendListContract.Model get() {
    return Preconditions.checkNotNull(module.provideUnEnableRecommendListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UnEnableRecommendListModule_ProvideUnEnableRecommendListModelFactory create(UnEnableRecommendListModule module, Provider<UnEnableRecommendListModel> modelProvider) {
    return new UnEnableRecommendListModule_ProvideUnEnableRecommendListModelFactory(module, modelProvider);
  }

  public static UnEnableRecommendListContract.Model proxyProvideUnEnableRecommendListModel(UnEnableRecommendListModule instance, UnEnableRecommendListModel model) {
    return Preconditions.checkNotNull(instance.provideUnEnableRecommendListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
