/*
 * Produces a SbReportContract.Model by pulling a SbReportModel from modelProvider and handing it
 * to SbReportModule.provideSbReportModel. The static proxy does the same with a model the caller
 * already has.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.SbReportContract;
import myxy.melomobile.cn.miyou.mvp.model.SbReportModel;

public final class SbReportModule_ProvideSbReportModelFactory implements Factory<SbReportContract.Model> {
  private final SbReportModule module;

  private final Provider<SbReportModel> modelProvider;

  public SbReportModule_ProvideSbReportModelFactory(SbReportModule module,
      Provider<SbReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SbReportContract.Model get() {
    // The provider is called on every get() and no result is kept, so instance reuse is decided by
    // modelProvider. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSbReportModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SbReportModule_ProvideSbReportModelFactory create(SbReportModule module,
      Provider<SbReportModel> modelProvider) {
    return new SbReportModule_ProvideSbReportModelFactory(module, modelProvider);
  }

  public static SbReportContract.Model proxyProvideSbReportModel(SbReportModule instance,
      SbReportModel model) {
    return Preconditions.checkNotNull(instance.provideSbReportModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
