/*
 * Holds a CooperationPresenter provider. For each CooperationActivity that Dagger injects, it
 * pulls a presenter from the provider and hands it to the base activity's injector together with
 * the activity.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.CooperationPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class CooperationActivity_MembersInjector implements MembersInjector<CooperationActivity> {
  private final Provider<CooperationPresenter> mPresenterProvider;

  public CooperationActivity_MembersInjector(Provider<CooperationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CooperationActivity> create(Provider<CooperationPresenter> mPresenterProvider) {
    return new CooperationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CooperationActivity instance) {
    // Calls get() on every injection; whether that returns a shared presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
