/*
 * Returns the ProductHistoryContract.View that a ProductHistoryModule was built with, through
 * get() on an instance or through the static proxy for a given module. A null view causes
 * NullPointerException.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ProductHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductHistoryModule_ProvideProductHistoryViewFactory implements Factory<ProductHistoryContract.View> {
  private final ProductHistoryModule module;

  public ProductHistoryModule_ProvideProductHistoryViewFactory(ProductHistoryModule module) {
    this.module = module;
  }

  /**
   * Holds no state besides the module reference; each call re-reads the module.
   */
  @Override
  public ProductHistoryContract.View get() {
    return Preconditions.checkNotNull(module.provideProductHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductHistoryModule_ProvideProductHistoryViewFactory create(ProductHistoryModule module) {
    return new ProductHistoryModule_ProvideProductHistoryViewFactory(module);
  }

  /**
   * Same null check as get(), but callable without creating a factory object.
   */
  public static ProductHistoryContract.View proxyProvideProductHistoryView(ProductHistoryModule instance) {
    return Preconditions.checkNotNull(instance.provideProductHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
