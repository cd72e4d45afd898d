/*
 * Supplies CooperationContract.View by returning the module's stored View, failing with
 * NullPointerException when it is null. create() and the static proxy method build the factory or
 * run the check directly.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.CooperationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CooperationModule_ProvideCooperationViewFactory
    implements Factory<CooperationContract.View> {
  private final CooperationModule module;

  public CooperationModule_ProvideCooperationViewFactory(CooperationModule module) {
    this.module = module;
  }

  @Override
  public CooperationContract.View get() {
    // The module returns its single stored View, so repeated calls yield the same object.
    return Preconditions.checkNotNull(
        module.provideCooperationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CooperationModule_ProvideCooperationViewFactory create(CooperationModule module) {
    return new CooperationModule_ProvideCooperationViewFactory(module);
  }

  public static CooperationContract.View proxyProvideCooperationView(CooperationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCooperationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
