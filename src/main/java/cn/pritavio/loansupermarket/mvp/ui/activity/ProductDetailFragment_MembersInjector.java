/*
 * Dagger's member injector for ProductDetailFragment. It keeps a provider of
 * ProductDetailPresenter. Each injectMembers call takes one presenter from that provider and
 * passes it, with the fragment, to the base fragment's injector, which writes the field.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.ProductDetailPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<ProductDetailPresenter> mPresenterProvider;

  public ProductDetailFragment_MembersInjector(Provider<ProductDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(Provider<ProductDetailPresenter> mPresenterProvider) {
    return new ProductDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // get() runs on every injection, so each call hands over whatever the provider yields at that
    // moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
