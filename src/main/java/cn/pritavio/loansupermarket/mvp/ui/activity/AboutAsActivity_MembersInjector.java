/*
 * Supplies AboutAsActivity with its presenter. injectMembers asks the stored provider for an
 * AboutAsActivityPresenter on each call and hands it to the framework's BaseActivity injector.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.AboutAsActivityPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class AboutAsActivity_MembersInjector implements MembersInjector<AboutAsActivity> {
  private final Provider<AboutAsActivityPresenter> mPresenterProvider;

  public AboutAsActivity_MembersInjector(Provider<AboutAsActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutAsActivity> create(Provider<AboutAsActivityPresenter> mPresenterProvider) {
    return new AboutAsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutAsActivity instance) {
    // Delegates because the presenter field is declared in BaseActivity, not in this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
