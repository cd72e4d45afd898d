/*
 * Keeps the AdapterResultPresenter provider given to its constructor or to create. On each
 * injectMembers call it takes a presenter from that provider and passes it, with the activity, to
 * the base activity's injector.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.AdapterResultPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class AdapterResultActivity_MembersInjector implements MembersInjector<AdapterResultActivity> {
  private final Provider<AdapterResultPresenter> mPresenterProvider;

  public AdapterResultActivity_MembersInjector(Provider<AdapterResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdapterResultActivity> create(Provider<AdapterResultPresenter> mPresenterProvider) {
    return new AdapterResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdapterResultActivity instance) {
    // Calls get() afresh on every injection; the provider's scope decides whether the instance is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
