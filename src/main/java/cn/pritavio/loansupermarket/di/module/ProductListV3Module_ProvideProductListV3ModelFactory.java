/*
 * Produces the ProductListV3Contract.Model by fetching a ProductListV3Model from the Provider and
 * passing it to ProductListV3Module.provideProductListV3Model, which hands it back as the
 * interface. The static proxy covers the case where the caller already has a model. A null return
 * on either path raises NullPointerException with the message below.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ProductListV3Contract;
import cn.pritavio.loansupermarket.mvp.model.ProductListV3Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListV3Module_ProvideProductListV3ModelFactory implements Factory<ProductListV3Contract.Model> {
  private final ProductListV3Module module;

  private final Provider<ProductListV3Model> modelProvider;

  public ProductListV3Module_ProvideProductListV3ModelFactory(ProductListV3Module module, Provider<ProductListV3Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductListV3Contract.Model get() {
    // The Provider is invoked on every get(); whether each call yields a new model depends on the
    // Provider passed to the constructor.
    return Preconditions.checkNotNull(module.provideProductListV3Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductListV3Module_ProvideProductListV3ModelFactory create(ProductListV3Module module, Provider<ProductListV3Model> modelProvider) {
    return new ProductListV3Module_ProvideProductListV3ModelFactory(module, modelProvider);
  }

  public static ProductListV3Contract.Model proxyProvideProductListV3Model(ProductListV3Module instance, ProductListV3Model model) {
    return Preconditions.checkNotNull(instance.provideProductListV3Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
