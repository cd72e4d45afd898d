/*
 * Yields the ProductListContract.Model by resolving a ProductListModel from its Provider and
 * routing it through ProductListModule.provideProductListModel, which returns the same object
 * typed as the contract. The static proxy does the same for a model the caller supplies. Either
 * path throws NullPointerException on a null result.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ProductListContract;
import cn.pritavio.loansupermarket.mvp.model.ProductListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListModule_ProvideProductListModelFactory implements Factory<ProductListContract.Model> {
  private final ProductListModule module;

  /**
   * Consulted on each get(), so the factory itself does not keep a model between calls.
   */
  private final Provider<ProductListModel> modelProvider;

  public ProductListModule_ProvideProductListModelFactory(ProductListModule module, Provider<ProductListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductListContract.Model get() {
    return Preconditions.checkNotNull(module.provideProductListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductListModule_ProvideProductListModelFactory create(ProductListModule module, Provider<ProductListModel> modelProvider) {
    return new ProductListModule_ProvideProductListModelFactory(module, modelProvider);
  }

  public static ProductListContract.Model proxyProvideProductListModel(ProductListModule instance, ProductListModel model) {
    return Preconditions.checkNotNull(instance.provideProductListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
