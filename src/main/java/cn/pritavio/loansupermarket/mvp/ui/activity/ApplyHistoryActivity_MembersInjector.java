/*
 * Stores the ApplyHistoryPresenter provider it is built with. Each time Dagger injects an
 * ApplyHistoryActivity, it gets a presenter from that provider and gives it to the base activity's
 * injector along with the activity.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.ApplyHistoryPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class ApplyHistoryActivity_MembersInjector implements MembersInjector<ApplyHistoryActivity> {
  private final Provider<ApplyHistoryPresenter> mPresenterProvider;

  public ApplyHistoryActivity_MembersInjector(Provider<ApplyHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyHistoryActivity> create(Provider<ApplyHistoryPresenter> mPresenterProvider) {
    return new ApplyHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyHistoryActivity instance) {
    // Asks the provider on every injection; the provider's scope decides whether the same
    // presenter comes back.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
