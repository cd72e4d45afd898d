/*
 * Dagger factory for AboutAsActivityPresenter, built from a model provider and a view provider.
 * The presenter has no injected fields, so get only calls the constructor, and create and the
 * static helper build the factory or the presenter directly.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import cn.pritavio.loansupermarket.mvp.contract.AboutAsActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AboutAsActivityPresenter from model and view.
 */
public final class AboutAsActivityPresenter_Factory implements Factory<AboutAsActivityPresenter> {
  private final Provider<AboutAsActivityContract.Model> modelProvider;

  private final Provider<AboutAsActivityContract.View> rootViewProvider;

  public AboutAsActivityPresenter_Factory(Provider<AboutAsActivityContract.Model> modelProvider, Provider<AboutAsActivityContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AboutAsActivityPresenter get() {
    // Each call asks both providers again and returns a new presenter.
    return new AboutAsActivityPresenter(modelProvider.get(), rootViewProvider.get());
  }

  public static AboutAsActivityPresenter_Factory create(Provider<AboutAsActivityContract.Model> modelProvider, Provider<AboutAsActivityContract.View> rootViewProvider) {
    return new AboutAsActivityPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Builds the presenter from values the caller already has, with no providers involved.
   */
  public static AboutAsActivityPresenter newAboutAsActivityPresenter(AboutAsActivityContract.Model model, AboutAsActivityContract.View rootView) {
    return new AboutAsActivityPresenter(model, rootView);
  }
}
