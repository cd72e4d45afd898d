/*
 * Fills the fragment's presenter field from a Provider, leaving the actual field write to
 * AppDialogFragment_MembersInjector.
 */
package cn.pritavio.loansupermarket.mvp.ui.dialogfragment;

import cn.pritavio.loansupermarket.mvp.presenter.PreciseMatchingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreciseMatchingFragment_MembersInjector implements MembersInjector<PreciseMatchingFragment> {
  private final Provider<PreciseMatchingPresenter> mPresenterProvider;

  public PreciseMatchingFragment_MembersInjector(
      Provider<PreciseMatchingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreciseMatchingFragment> create(
      Provider<PreciseMatchingPresenter> mPresenterProvider) {
    return new PreciseMatchingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreciseMatchingFragment instance) {
    // Each call asks the provider for a presenter, so whether instances are shared depends on the
    // provider's scope.
    AppDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
