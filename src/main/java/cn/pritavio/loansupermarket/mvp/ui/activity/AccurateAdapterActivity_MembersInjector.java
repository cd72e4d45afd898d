/*
 * Holds a provider of AccurateAdapterPresenter and, whenever Dagger injects an
 * AccurateAdapterActivity, takes a presenter from that provider and hands it, with the activity,
 * to the base activity's injector.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.AccurateAdapterPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class AccurateAdapterActivity_MembersInjector implements MembersInjector<AccurateAdapterActivity> {
  private final Provider<AccurateAdapterPresenter> mPresenterProvider;

  public AccurateAdapterActivity_MembersInjector(Provider<AccurateAdapterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccurateAdapterActivity> create(Provider<AccurateAdapterPresenter> mPresenterProvider) {
    return new AccurateAdapterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccurateAdapterActivity instance) {
    // A presenter is requested from the provider on every call, so the provider's scope decides
    // whether several activities share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
