/*
 * Supplies a MsgActivity with its presenter: create wraps the given provider, and each
 * injectMembers call takes one MsgPresenter from that provider and passes it to the base activity
 * injector, which stores it as the activity's presenter.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.MsgPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgActivity_MembersInjector implements MembersInjector<MsgActivity> {
  private final Provider<MsgPresenter> mPresenterProvider;

  public MsgActivity_MembersInjector(Provider<MsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MsgActivity> create(Provider<MsgPresenter> mPresenterProvider) {
      return new MsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MsgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
