/*
 * Dagger members injector for UnEnableRecommendListActivity. It holds a presenter provider, and on
 * each injection it takes a presenter from that provider and hands it to the base activity's
 * injector.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.UnEnableRecommendListPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class UnEnableRecommendListActivity_MembersInjector implements MembersInjector<UnEnableRecommendListActivity> {
  /**
   * Asked for a presenter on every injectMembers call.
   */
  private final Provider<UnEnableRecommendListPresenter> mPresenterProvider;

  public UnEnableRecommendListActivity_MembersInjector(Provider<UnEnableRecommendListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used by the component; it is the same as calling the constructor.
   */
  public static MembersInjector<UnEnableRecommendListActivity> create(Provider<UnEnableRecommendListPresenter> mPresenterProvider) {
    return new UnEnableRecommendListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnEnableRecommendListActivity instance) {
    // The provider is asked here and not in the constructor, so building the injector does not
    // create a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
