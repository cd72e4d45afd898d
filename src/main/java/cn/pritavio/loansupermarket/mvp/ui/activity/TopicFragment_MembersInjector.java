/*
 * Gives TopicFragment its presenter: each injectMembers call asks the provider stored at
 * construction for a TopicPresenter and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.TopicPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
  private final Provider<TopicPresenter> mPresenterProvider;

  public TopicFragment_MembersInjector(Provider<TopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector typed as MembersInjector.
   */
  public static MembersInjector<TopicFragment> create(
      Provider<TopicPresenter> mPresenterProvider) {
    return new TopicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
