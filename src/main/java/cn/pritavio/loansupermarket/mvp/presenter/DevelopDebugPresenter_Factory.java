/*
 * Supplies DevelopDebugPresenter objects by calling its constructor with a model and view taken
 * from two providers. No field-injection step follows, because that presenter takes all its
 * dependencies through its constructor.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import cn.pritavio.loansupermarket.mvp.contract.DevelopDebugContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DevelopDebugPresenter from model and view.
 */
public final class DevelopDebugPresenter_Factory implements Factory<DevelopDebugPresenter> {
  private final Provider<DevelopDebugContract.Model> modelProvider;

  private final Provider<DevelopDebugContract.View> rootViewProvider;

  public DevelopDebugPresenter_Factory(Provider<DevelopDebugContract.Model> modelProvider, Provider<DevelopDebugContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DevelopDebugPresenter get() {
    // Each call builds a new presenter. newDevelopDebugPresenter gives the same result from ready
    // values instead of providers.
    return new DevelopDebugPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static DevelopDebugPresenter_Factory create(Provider<DevelopDebugContract.Model> modelProvider, Provider<DevelopDebugContract.View> rootViewProvider) {
    return new DevelopDebugPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static DevelopDebugPresenter newDevelopDebugPresenter(DevelopDebugContract.Model model, DevelopDebugContract.View rootView) {
    return new DevelopDebugPresenter(model, rootView);
  }
}
