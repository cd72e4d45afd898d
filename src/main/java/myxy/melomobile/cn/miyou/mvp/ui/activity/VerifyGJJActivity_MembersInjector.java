/*
 * Dagger member injector for VerifyGJJActivity. It keeps a presenter provider and, for each
 * injectMembers call, takes one presenter from it and passes it to the base-activity injector,
 * which sets the activity's presenter field.
 */
package myxy.melomobile.cn.miyou.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.presenter.VerifyGJJPresenter;

public final class VerifyGJJActivity_MembersInjector implements MembersInjector<VerifyGJJActivity> {
  private final Provider<VerifyGJJPresenter> mPresenterProvider;

  public VerifyGJJActivity_MembersInjector(Provider<VerifyGJJPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyGJJActivity> create(
      Provider<VerifyGJJPresenter> mPresenterProvider) {
    return new VerifyGJJActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyGJJActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on the
    // provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
