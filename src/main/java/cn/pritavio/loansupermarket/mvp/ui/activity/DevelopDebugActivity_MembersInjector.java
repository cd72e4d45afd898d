/*
 * Supplies DevelopDebugActivity with its presenter. The injector holds a Provider of
 * DevelopDebugPresenter. Each injectMembers call takes one presenter from it and sets it through
 * the base activity's injectMPresenter.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.DevelopDebugPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevelopDebugActivity_MembersInjector implements MembersInjector<DevelopDebugActivity> {
  private final Provider<DevelopDebugPresenter> mPresenterProvider;

  public DevelopDebugActivity_MembersInjector(Provider<DevelopDebugPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DevelopDebugActivity> create(
      Provider<DevelopDebugPresenter> mPresenterProvider) {
    return new DevelopDebugActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DevelopDebugActivity instance) {
    // The provider is asked at injection time, not at construction, so the create factory can be
    // called before the presenter can be built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
