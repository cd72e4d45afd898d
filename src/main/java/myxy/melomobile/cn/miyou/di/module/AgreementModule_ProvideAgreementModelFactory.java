/*
 * Builds AgreementContract.Model for injection. It pulls an AgreementModel from a Provider and
 * passes it through AgreementModule.provideAgreementModel, which hands the same object back.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.AgreementContract;
import myxy.melomobile.cn.miyou.mvp.model.AgreementModel;

public final class AgreementModule_ProvideAgreementModelFactory implements Factory<AgreementContract.Model> {
  private final AgreementModule module;

  /**
   * Queried on every get(), so whether the model is fresh or shared is up to this provider.
   */
  private final Provider<AgreementModel> modelProvider;

  public AgreementModule_ProvideAgreementModelFactory(AgreementModule module,
      Provider<AgreementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AgreementContract.Model get() {
    // A null model from the provider comes back from the module unchanged and then fails this
    // check with NullPointerException.
    return Preconditions.checkNotNull(module.provideAgreementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgreementModule_ProvideAgreementModelFactory create(AgreementModule module,
      Provider<AgreementModel> modelProvider) {
    return new AgreementModule_ProvideAgreementModelFactory(module, modelProvider);
  }

  /**
   * Static twin of get() that takes the model directly instead of through a Provider.
   */
  public static AgreementContract.Model proxyProvideAgreementModel(AgreementModule instance,
      AgreementModel model) {
    return Preconditions.checkNotNull(instance.provideAgreementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
