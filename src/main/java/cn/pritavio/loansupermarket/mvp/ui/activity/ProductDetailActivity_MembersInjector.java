/*
 * Dagger's member injector for ProductDetailActivity. It keeps a provider of
 * ProductDetailPresenter. Each injectMembers call takes one presenter from that provider and
 * passes it, with the activity, to the base activity's injector, which writes the field.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.ProductDetailPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  private final Provider<ProductDetailPresenter> mPresenterProvider;

  public ProductDetailActivity_MembersInjector(Provider<ProductDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductDetailActivity> create(Provider<ProductDetailPresenter> mPresenterProvider) {
    return new ProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    // get() runs on every injection, so each call hands over whatever the provider yields at that
    // moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
