/*
 * Injects HomeTabActivity: it holds a Provider of HomeTabPresenter, and injectMembers takes a
 * presenter from it and passes that presenter to BaseActivity_MembersInjector.injectMPresenter for
 * the given activity.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.HomeTabPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabActivity_MembersInjector implements MembersInjector<HomeTabActivity> {
  private final Provider<HomeTabPresenter> mPresenterProvider;

  public HomeTabActivity_MembersInjector(Provider<HomeTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTabActivity> create(Provider<HomeTabPresenter> mPresenterProvider) {
    return new HomeTabActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTabActivity instance) {
    // get() is called once per injection; whether that yields a new presenter depends on how the
    // provider was built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
