/*
 * Supplies LocationManagerContract.View by returning the view stored in the module, checked for
 * null. create() builds a factory around a module and the static proxy method does the same
 * checked lookup on a given instance.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.LocationManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationManagerModule_ProvideLocationManagerViewFactory
    implements Factory<LocationManagerContract.View> {
  private final LocationManagerModule module;

  public LocationManagerModule_ProvideLocationManagerViewFactory(LocationManagerModule module) {
    this.module = module;
  }

  @Override
  public LocationManagerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideLocationManagerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationManagerModule_ProvideLocationManagerViewFactory create(
      LocationManagerModule module) {
    return new LocationManagerModule_ProvideLocationManagerViewFactory(module);
  }

  public static LocationManagerContract.View proxyProvideLocationManagerView(
      LocationManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocationManagerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
