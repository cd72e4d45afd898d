/*
 * Supplies the presenter of a HomeTabProductFragment. The provider is kept from construction, and
 * each injectMembers call takes one presenter from it and sets it through
 * BaseFragment_MembersInjector.injectMPresenter; create is a static factory for the same object.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import cn.pritavio.loansupermarket.mvp.presenter.HomeTabProductPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeTabProductFragment_MembersInjector implements MembersInjector<HomeTabProductFragment> {
  private final Provider<HomeTabProductPresenter> mPresenterProvider;

  public HomeTabProductFragment_MembersInjector (Provider<HomeTabProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTabProductFragment> create(Provider<HomeTabProductPresenter> mPresenterProvider) {
    return new HomeTabProductFragment_MembersInjector(mPresenterProvider );
  }

  @Override
  public void injectMembers(HomeTabProductFragment instance) {
    // Calls get() once per injection; whether repeated calls share an instance depends on the
    // provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
