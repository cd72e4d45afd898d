/*
 * Hands out the ProductDetailContract.View stored in a ProductDetailModule, either via get() on a
 * Factory instance or via the static proxy given a module directly. Both throw
 * NullPointerException if the module was built with a null view.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ProductDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ProvideProductDetailViewFactory implements Factory<ProductDetailContract.View> {
  private final ProductDetailModule module;

  public ProductDetailModule_ProvideProductDetailViewFactory(ProductDetailModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailContract.View get() {
    // Reads the module's field anew on each call, so the result is whatever view the module was
    // constructed with.
    return Preconditions.checkNotNull(module.provideProductDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductDetailModule_ProvideProductDetailViewFactory create(ProductDetailModule module) {
    return new ProductDetailModule_ProvideProductDetailViewFactory(module);
  }

  public static ProductDetailContract.View proxyProvideProductDetailView(ProductDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideProductDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
