/*
 * Injects a LoginDialogFragmentPresenter into LoginDialogFragment. It asks the provider once per
 * injectMembers call and reuses AppDialogFragment_MembersInjector.injectMPresenter, so the field
 * assignment lives in one place.
 */
package cn.pritavio.loansupermarket.mvp.ui.dialogfragment;

import cn.pritavio.loansupermarket.mvp.presenter.LoginDialogFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginDialogFragment_MembersInjector
    implements MembersInjector<LoginDialogFragment> {
  private final Provider<LoginDialogFragmentPresenter> mPresenterProvider;

  public LoginDialogFragment_MembersInjector(
      Provider<LoginDialogFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginDialogFragment> create(
      Provider<LoginDialogFragmentPresenter> mPresenterProvider) {
    return new LoginDialogFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginDialogFragment instance) {
    AppDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
