/*
 * Builds GjjReportContract.Model by pulling a GjjReportModel from a Provider and handing it to
 * GjjReportModule.provideGjjReportModel, which returns the same object.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.GjjReportContract;
import myxy.melomobile.cn.miyou.mvp.model.GjjReportModel;

public final class GjjReportModule_ProvideGjjReportModelFactory implements Factory<GjjReportContract.Model> {
  private final GjjReportModule module;

  /**
   * Asked on every get(), so sharing of the model is decided by this provider.
   */
  private final Provider<GjjReportModel> modelProvider;

  public GjjReportModule_ProvideGjjReportModelFactory(GjjReportModule module,
      Provider<GjjReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GjjReportContract.Model get() {
    // A null model from the provider comes back from the module unchanged and fails this check
    // with NullPointerException.
    return Preconditions.checkNotNull(module.provideGjjReportModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GjjReportModule_ProvideGjjReportModelFactory create(GjjReportModule module,
      Provider<GjjReportModel> modelProvider) {
    return new GjjReportModule_ProvideGjjReportModelFactory(module, modelProvider);
  }

  /**
   * Static twin of get() that accepts the model directly instead of through a Provider.
   */
  public static GjjReportContract.Model proxyProvideGjjReportModel(GjjReportModule instance,
      GjjReportModel model) {
    return Preconditions.checkNotNull(instance.provideGjjReportModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
