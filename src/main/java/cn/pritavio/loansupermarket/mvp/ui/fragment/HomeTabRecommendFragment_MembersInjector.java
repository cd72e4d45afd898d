/*
 * Supplies the presenter of a HomeTabRecommendFragment. The provider is kept from construction,
 * and each injectMembers call takes one presenter from it and sets it through
 * BaseFragment_MembersInjector.injectMPresenter; create is a static factory for the same object.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import cn.pritavio.loansupermarket.mvp.presenter.HomeTabRecommendPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeTabRecommendFragment_MembersInjector implements MembersInjector<HomeTabRecommendFragment> {
  private final Provider<HomeTabRecommendPresenter> mPresenterProvider;

  public HomeTabRecommendFragment_MembersInjector (Provider<HomeTabRecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTabRecommendFragment> create(Provider<HomeTabRecommendPresenter> mPresenterProvider) {
    return new HomeTabRecommendFragment_MembersInjector(mPresenterProvider );
  }

  @Override
  public void injectMembers(HomeTabRecommendFragment instance) {
    // Calls get() once per injection; whether repeated calls share an instance depends on the
    // provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
