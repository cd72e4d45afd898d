/*
 * Injects a HomeTab3Fragment by taking a presenter from its provider and storing it in the
 * inherited mPresenter field through BaseFragment_MembersInjector.
 */
package myxy.melomobile.cn.miyou.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.presenter.HomeTab3Presenter;

public final class HomeTab3Fragment_MembersInjector implements MembersInjector<HomeTab3Fragment> {
  private final Provider<HomeTab3Presenter> mPresenterProvider;

  public HomeTab3Fragment_MembersInjector(Provider<HomeTab3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTab3Fragment> create(
      Provider<HomeTab3Presenter> mPresenterProvider) {
    return new HomeTab3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTab3Fragment instance) {
    // Each call asks the provider again, so whether repeated injection hands over the same
    // presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
