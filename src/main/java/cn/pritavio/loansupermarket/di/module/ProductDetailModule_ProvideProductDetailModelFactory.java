/*
 * Produces the ProductDetailContract.Model by first pulling a ProductDetailModel from its
 * Provider. It then passes that model through ProductDetailModule.provideProductDetailModel, which
 * returns it as the interface type. The static proxy does the same with a model the caller already
 * holds. Either path throws NullPointerException if the module returns null.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ProductDetailContract;
import cn.pritavio.loansupermarket.mvp.model.ProductDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ProvideProductDetailModelFactory implements Factory<ProductDetailContract.Model> {
  private final ProductDetailModule module;

  /**
   * Asked once per get(); whether that yields a fresh or shared model depends on the Provider
   * supplied.
   */
  private final Provider<ProductDetailModel> modelProvider;

  public ProductDetailModule_ProvideProductDetailModelFactory(ProductDetailModule module, Provider<ProductDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductDetailContract.Model get() {
    return Preconditions.checkNotNull(module.provideProductDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductDetailModule_ProvideProductDetailModelFactory create(ProductDetailModule module, Provider<ProductDetailModel> modelProvider) {
    return new ProductDetailModule_ProvideProductDetailModelFactory(module, modelProvider);
  }

  public static ProductDetailContract.Model proxyProvideProductDetailModel(ProductDetailModule instance, ProductDetailModel model) {
    return Preconditions.checkNotNull(instance.provideProductDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
