/*
 * Supplies a PreHomeListActivity with its presenter: the injector holds a presenter provider, and
 * every injectMembers call takes a PreHomeListPresenter from it and gives it to the base activity
 * injector to store.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.PreHomeListPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreHomeListActivity_MembersInjector
    implements MembersInjector<PreHomeListActivity> {
  private final Provider<PreHomeListPresenter> mPresenterProvider;

  public PreHomeListActivity_MembersInjector(
      Provider<PreHomeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreHomeListActivity> create(
      Provider<PreHomeListPresenter> mPresenterProvider) {
      return new PreHomeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreHomeListActivity instance) {
    // Nothing here checks the instance for null; the base injector receives it as given.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
