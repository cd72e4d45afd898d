/*
 * Keeps the ApplyResultPresenter provider passed to its constructor or to create. On each
 * injectMembers call it fetches a presenter from that provider and gives it, with the activity, to
 * the base activity's injector.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.ApplyResultPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class ApplyResultActivity_MembersInjector implements MembersInjector<ApplyResultActivity> {
  private final Provider<ApplyResultPresenter> mPresenterProvider;

  public ApplyResultActivity_MembersInjector(Provider<ApplyResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyResultActivity> create(Provider<ApplyResultPresenter> mPresenterProvider) {
    return new ApplyResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyResultActivity instance) {
    // Fetches a new presenter from the provider on every injection; the provider's scope decides
    // whether one instance is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
