/*
 * Dagger members injector for the fragment. It holds a presenter provider, and injectMembers takes
 * one presenter from it and hands it to the base-fragment injector, which sets the presenter
 * field. create is a static factory that calls the constructor.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import cn.pritavio.loansupermarket.mvp.presenter.ProductListV3Presenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListV3Fragment_MembersInjector
    implements MembersInjector<ProductListV3Fragment> {
  private final Provider<ProductListV3Presenter> mPresenterProvider;

  public ProductListV3Fragment_MembersInjector(
      Provider<ProductListV3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductListV3Fragment> create(
      Provider<ProductListV3Presenter> mPresenterProvider) {
    return new ProductListV3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductListV3Fragment instance) {
    // get() is called on each injection, so the provider's scoping decides whether injected
    // fragments share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
