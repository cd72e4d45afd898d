package cn.pritavio.loansupermarket.mvp.ui.activity;

import cn.pritavio.loansupermarket.mvp.presenter.WebViewPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the base class's presenter field.
 */
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<WebViewPresenter> mPresenterProvider;

  public WebViewFragment_MembersInjector(Provider<WebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<WebViewPresenter> mPresenterProvider) {
    return new WebViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
