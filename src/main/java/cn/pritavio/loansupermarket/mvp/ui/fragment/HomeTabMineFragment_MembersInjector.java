/*
 * Supplies HomeTabMineFragment's presenter: each injectMembers call takes one presenter from the
 * provider and hands it to BaseFragment_MembersInjector.injectMPresenter.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import cn.pritavio.loansupermarket.mvp.presenter.HomeTabMinePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabMineFragment_MembersInjector
    implements MembersInjector<HomeTabMineFragment> {
  private final Provider<HomeTabMinePresenter> mPresenterProvider;

  public HomeTabMineFragment_MembersInjector(Provider<HomeTabMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTabMineFragment> create(
      Provider<HomeTabMinePresenter> mPresenterProvider) {
    return new HomeTabMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTabMineFragment instance) {
    // get() is called on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
