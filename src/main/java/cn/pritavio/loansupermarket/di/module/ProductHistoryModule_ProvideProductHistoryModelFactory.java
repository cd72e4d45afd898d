/*
 * Builds the ProductHistoryContract.Model in two steps: it gets a ProductHistoryModel from the
 * supplied Provider, then passes it through ProductHistoryModule.provideProductHistoryModel, which
 * returns it unchanged as the interface. The static proxy skips the Provider and takes a ready
 * model. A null result on either path ends in NullPointerException.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ProductHistoryContract;
import cn.pritavio.loansupermarket.mvp.model.ProductHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductHistoryModule_ProvideProductHistoryModelFactory implements Factory<ProductHistoryContract.Model> {
  private final ProductHistoryModule module;

  private final Provider<ProductHistoryModel> modelProvider;

  public ProductHistoryModule_ProvideProductHistoryModelFactory(ProductHistoryModule module, Provider<ProductHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductHistoryContract.Model get() {
    // The Provider is resolved before the module call, so any failure building the model surfaces
    // from this call.
    return Preconditions.checkNotNull(module.provideProductHistoryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductHistoryModule_ProvideProductHistoryModelFactory create(ProductHistoryModule module, Provider<ProductHistoryModel> modelProvider) {
    return new ProductHistoryModule_ProvideProductHistoryModelFactory(module, modelProvider);
  }

  public static ProductHistoryContract.Model proxyProvideProductHistoryModel(ProductHistoryModule instance, ProductHistoryModel model) {
    return Preconditions.checkNotNull(instance.provideProductHistoryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
