/*
 * Injects the fragment's presenter: each injectMembers call takes a presenter from the provider
 * given at construction and stores it in the fragment through the base fragment's injector.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import cn.pritavio.loansupermarket.mvp.presenter.HomeTabRecommendV3Presenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabRecommendV3Fragment_MembersInjector implements MembersInjector<HomeTabRecommendV3Fragment> {
  private final Provider<HomeTabRecommendV3Presenter> mPresenterProvider;

  public HomeTabRecommendV3Fragment_MembersInjector(Provider<HomeTabRecommendV3Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTabRecommendV3Fragment> create(
      Provider<HomeTabRecommendV3Presenter> mPresenterProvider) {
    return new HomeTabRecommendV3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTabRecommendV3Fragment instance) {
    // The provider is asked on every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
