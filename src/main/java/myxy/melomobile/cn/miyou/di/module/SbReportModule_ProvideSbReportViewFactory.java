/*
 * Supplies the view held by a SbReportModule, through get() on a factory instance or through the
 * static proxy that takes the module as an argument.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.SbReportContract;

public final class SbReportModule_ProvideSbReportViewFactory implements Factory<SbReportContract.View> {
  private final SbReportModule module;

  public SbReportModule_ProvideSbReportViewFactory(SbReportModule module) {
    this.module = module;
  }

  @Override
  public SbReportContract.View get() {
    // Throws NullPointerException with this message if the module's view is null.
    return Preconditions.checkNotNull(module.provideSbReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SbReportModule_ProvideSbReportViewFactory create(SbReportModule module) {
    return new SbReportModule_ProvideSbReportViewFactory(module);
  }

  public static SbReportContract.View proxyProvideSbReportView(SbReportModule instance) {
    return Preconditions.checkNotNull(instance.provideSbReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
