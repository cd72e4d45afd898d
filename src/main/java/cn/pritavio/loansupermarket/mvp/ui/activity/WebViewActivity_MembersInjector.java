/*
 * Dagger members injector for WebViewActivity. It pulls a WebViewPresenter from its provider and
 * hands it to the base activity's injector.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.WebViewPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Asked for a presenter on each injection.
   */
  private final Provider<WebViewPresenter> mPresenterProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used by the component; it is the same as the constructor.
   */
  public static MembersInjector<WebViewActivity> create(Provider<WebViewPresenter> mPresenterProvider) {
    return new WebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The presenter is fetched here, at injection time, rather than when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
