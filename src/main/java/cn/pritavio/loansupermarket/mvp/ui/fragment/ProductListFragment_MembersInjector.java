/*
 * Sets a ProductListFragment's presenter by taking a ProductListPresenter from the provider and
 * passing it to the base fragment's injector; create is simply a factory around the constructor.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import cn.pritavio.loansupermarket.mvp.presenter.ProductListPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<ProductListPresenter> mPresenterProvider;

  public ProductListFragment_MembersInjector(Provider<ProductListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<ProductListPresenter> mPresenterProvider) {
    return new ProductListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // Calls get() once per injection; whether instances are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
