/*
 * Dagger's member injector for ProductHistoryActivity. It keeps a provider of
 * ProductHistoryPresenter. Each injectMembers call takes one presenter from that provider and
 * passes it, with the activity, to the base activity's injector, which writes the field.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.ProductHistoryPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class ProductHistoryActivity_MembersInjector implements MembersInjector<ProductHistoryActivity> {
  private final Provider<ProductHistoryPresenter> mPresenterProvider;

  public ProductHistoryActivity_MembersInjector(Provider<ProductHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductHistoryActivity> create(Provider<ProductHistoryPresenter> mPresenterProvider) {
    return new ProductHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductHistoryActivity instance) {
    // get() runs on every injection, so each call hands over whatever the provider yields at that
    // moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
