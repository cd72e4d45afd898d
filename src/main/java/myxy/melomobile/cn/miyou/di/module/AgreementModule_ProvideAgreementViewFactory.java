/*
 * Hands out the view that AgreementModule received in its constructor, and fails fast if that view
 * is null.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.AgreementContract;

public final class AgreementModule_ProvideAgreementViewFactory implements Factory<AgreementContract.View> {
  private final AgreementModule module;

  public AgreementModule_ProvideAgreementViewFactory(AgreementModule module) {
    this.module = module;
  }

  @Override
  public AgreementContract.View get() {
    // Each call reads the module's stored view, so repeated calls return the same object. A null
    // view throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideAgreementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgreementModule_ProvideAgreementViewFactory create(AgreementModule module) {
    return new AgreementModule_ProvideAgreementViewFactory(module);
  }

  /**
   * Static form of get() for callers that hold the module instance.
   */
  public static AgreementContract.View proxyProvideAgreementView(AgreementModule instance) {
    return Preconditions.checkNotNull(instance.provideAgreementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
