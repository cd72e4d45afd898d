/*
 * Dagger member injector for HomeTab1Fragment. It keeps a presenter provider and, for each
 * injectMembers call, takes one presenter from it and passes it to the base-fragment injector,
 * which sets the fragment's presenter field.
 */
package myxy.melomobile.cn.miyou.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.presenter.HomeTab1Presenter;

public final class HomeTab1Fragment_MembersInjector implements MembersInjector<HomeTab1Fragment> {
  private final Provider<HomeTab1Presenter> mPresenterProvider;

  public HomeTab1Fragment_MembersInjector(Provider<HomeTab1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTab1Fragment> create(
      Provider<HomeTab1Presenter> mPresenterProvider) {
    return new HomeTab1Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTab1Fragment instance) {
    // Calls get() on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
