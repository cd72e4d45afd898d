/*
 * Retains the DownloadPresenter provider it was constructed with. On each injection of a
 * DownloadActivity, it obtains a presenter from that provider and passes it to the base activity's
 * injector.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.DownloadPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class DownloadActivity_MembersInjector implements MembersInjector<DownloadActivity> {
  private final Provider<DownloadPresenter> mPresenterProvider;

  public DownloadActivity_MembersInjector(Provider<DownloadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadActivity> create(Provider<DownloadPresenter> mPresenterProvider) {
    return new DownloadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadActivity instance) {
    // Every injection asks the provider again; the provider's scope decides whether the instance
    // is reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
