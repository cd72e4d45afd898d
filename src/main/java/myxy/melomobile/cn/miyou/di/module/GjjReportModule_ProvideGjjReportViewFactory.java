/*
 * Hands out the view stored in GjjReportModule, and fails fast when that view is null.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.GjjReportContract;

public final class GjjReportModule_ProvideGjjReportViewFactory implements Factory<GjjReportContract.View> {
  private final GjjReportModule module;

  public GjjReportModule_ProvideGjjReportViewFactory(GjjReportModule module) {
    this.module = module;
  }

  @Override
  public GjjReportContract.View get() {
    // Reads the module's field each time, so repeated calls return the same view. A null view
    // throws here.
    return Preconditions.checkNotNull(module.provideGjjReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GjjReportModule_ProvideGjjReportViewFactory create(GjjReportModule module) {
    return new GjjReportModule_ProvideGjjReportViewFactory(module);
  }

  /**
   * Static form of get() for callers holding the module instance.
   */
  public static GjjReportContract.View proxyProvideGjjReportView(GjjReportModule instance) {
    return Preconditions.checkNotNull(instance.provideGjjReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
