/*
 * Dagger member injector for HomeTab2Fragment. It keeps a presenter provider and, for each
 * injectMembers call, takes one presenter from it and passes it to the base-fragment injector,
 * which sets the fragment's presenter field.
 */
package myxy.melomobile.cn.miyou.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.presenter.HomeTab2Presenter;

public final class HomeTab2Fragment_MembersInjector implements MembersInjector<HomeTab2Fragment> {
  private final Provider<HomeTab2Presenter> mPresenterProvider;

  public HomeTab2Fragment_MembersInjector(Provider<HomeTab2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTab2Fragment> create(
      Provider<HomeTab2Presenter> mPresenterProvider) {
    return new HomeTab2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTab2Fragment instance) {
    // Calls get() on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
