/*
 * Returns the ProductListV3Contract.View that a ProductListV3Module was built with, via get() on
 * an instance or the static proxy on a given module. A null view ends in NullPointerException.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ProductListV3Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListV3Module_ProvideProductListV3ViewFactory implements Factory<ProductListV3Contract.View> {
  private final ProductListV3Module module;

  /**
   * Stores the module without a null check, so a null module only fails when get() runs.
   */
  public ProductListV3Module_ProvideProductListV3ViewFactory(ProductListV3Module module) {
    this.module = module;
  }

  @Override
  public ProductListV3Contract.View get() {
    return Preconditions.checkNotNull(module.provideProductListV3View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductListV3Module_ProvideProductListV3ViewFactory create(ProductListV3Module module) {
    return new ProductListV3Module_ProvideProductListV3ViewFactory(module);
  }

  public static ProductListV3Contract.View proxyProvideProductListV3View(ProductListV3Module instance) {
    return Preconditions.checkNotNull(instance.provideProductListV3View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
