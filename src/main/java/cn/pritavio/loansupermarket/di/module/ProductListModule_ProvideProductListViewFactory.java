/*
 * Supplies the ProductListContract.View held by a ProductListModule, through get() on an instance
 * or through the static proxy. Either path throws NullPointerException if the module holds a null
 * view.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListModule_ProvideProductListViewFactory implements Factory<ProductListContract.View> {
  private final ProductListModule module;

  public ProductListModule_ProvideProductListViewFactory(ProductListModule module) {
    this.module = module;
  }

  @Override
  public ProductListContract.View get() {
    return Preconditions.checkNotNull(module.provideProductListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A null module is accepted here and only fails later, when get() calls into it.
   */
  public static ProductListModule_ProvideProductListViewFactory create(ProductListModule module) {
    return new ProductListModule_ProvideProductListViewFactory(module);
  }

  public static ProductListContract.View proxyProvideProductListView(ProductListModule instance) {
    return Preconditions.checkNotNull(instance.provideProductListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
