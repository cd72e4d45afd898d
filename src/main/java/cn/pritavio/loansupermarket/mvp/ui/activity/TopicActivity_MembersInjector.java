/*
 * Gives TopicActivity its presenter: each injectMembers call asks the provider stored at
 * construction for a TopicPresenter and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.TopicPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicActivity_MembersInjector
    implements MembersInjector<TopicActivity> {
  private final Provider<TopicPresenter> mPresenterProvider;

  public TopicActivity_MembersInjector(
      Provider<TopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector and returns it as the MembersInjector
   * interface.
   */
  public static MembersInjector<TopicActivity> create(
      Provider<TopicPresenter> mPresenterProvider) {
    return new TopicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TopicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
