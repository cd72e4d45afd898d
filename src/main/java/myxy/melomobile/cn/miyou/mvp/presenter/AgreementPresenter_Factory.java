/*
 * Produces AgreementPresenter objects. get() fetches a model and a view from the stored providers
 * and calls the constructor, with no caching, so every call returns a fresh presenter. create() is
 * a static way to build the factory from the two providers, and newAgreementPresenter() builds a
 * presenter from objects the caller already holds.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.AgreementContract;

public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
  private final Provider<AgreementContract.Model> modelProvider;

  private final Provider<AgreementContract.View> rootViewProvider;

  public AgreementPresenter_Factory(
      Provider<AgreementContract.Model> modelProvider,
      Provider<AgreementContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AgreementPresenter get() {
    // The constructor does all the wiring; the presenter has no further fields that this factory
    // sets.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), rootViewProvider.get());
    return instance;
  }

  public static AgreementPresenter_Factory create(
      Provider<AgreementContract.Model> modelProvider,
      Provider<AgreementContract.View> rootViewProvider) {
    return new AgreementPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static AgreementPresenter newAgreementPresenter(AgreementContract.Model model, AgreementContract.View rootView) {
    return new AgreementPresenter(model, rootView);
  }
}
