/*
 * Dagger members injector for UserNickNameActivity. It holds a presenter provider and passes what
 * it yields to the base activity's injector.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.UserNickNamePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class UserNickNameActivity_MembersInjector implements MembersInjector<UserNickNameActivity> {
  /**
   * Asked for a presenter on each injectMembers call.
   */
  private final Provider<UserNickNamePresenter> mPresenterProvider;

  public UserNickNameActivity_MembersInjector(Provider<UserNickNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used by the component; it is the same as calling the constructor.
   */
  public static MembersInjector<UserNickNameActivity> create(Provider<UserNickNamePresenter> mPresenterProvider) {
    return new UserNickNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserNickNameActivity instance) {
    // The provider is asked here, so building the injector creates no presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
