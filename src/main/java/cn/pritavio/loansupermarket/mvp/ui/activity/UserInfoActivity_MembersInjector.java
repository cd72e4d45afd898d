/*
 * Dagger members injector for UserInfoActivity. It keeps a UserInfoPresenter provider and passes
 * the presenter to the base activity's injector.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.UserInfoPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  /**
   * Asked for a presenter on each injection.
   */
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used by the component; it is the same as the constructor.
   */
  public static MembersInjector<UserInfoActivity> create(Provider<UserInfoPresenter> mPresenterProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // The presenter is fetched at injection time, so building the injector creates none.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
