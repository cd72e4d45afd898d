/*
 * Supplies LocationManagerContract.Model: get() asks modelProvider for a LocationManagerModel,
 * hands it to the module's provideLocationManagerModel and throws if that yields null. create()
 * pairs a module with a provider, and the static proxy method applies the same null check to a
 * model supplied directly.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.LocationManagerContract;
import cn.pritavio.loansupermarket.mvp.model.LocationManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationManagerModule_ProvideLocationManagerModelFactory
    implements Factory<LocationManagerContract.Model> {
  private final LocationManagerModule module;

  /**
   * Read on every get(), so whatever lifetime this provider gives its model is the lifetime the
   * Model binding sees through this factory.
   */
  private final Provider<LocationManagerModel> modelProvider;

  public LocationManagerModule_ProvideLocationManagerModelFactory(
      LocationManagerModule module, Provider<LocationManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationManagerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideLocationManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationManagerModule_ProvideLocationManagerModelFactory create(
      LocationManagerModule module, Provider<LocationManagerModel> modelProvider) {
    return new LocationManagerModule_ProvideLocationManagerModelFactory(module, modelProvider);
  }

  public static LocationManagerContract.Model proxyProvideLocationManagerModel(
      LocationManagerModule instance, LocationManagerModel model) {
    return Preconditions.checkNotNull(
        instance.provideLocationManagerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
