/*
 * Puts a presenter taken from a Dagger Provider into the mPresenter field of an AppDialogFragment.
 * injectMembers asks the provider for one presenter per call and hands it to the static
 * injectMPresenter, which LoginDialogFragment_MembersInjector also calls.
 */
package cn.pritavio.loansupermarket.mvp.ui.dialogfragment;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDialogFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<AppDialogFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public AppDialogFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AppDialogFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppDialogFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppDialogFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes straight into the field, so it must run before anything on the fragment reads
   * mPresenter.
   */
  public static <P extends IPresenter> void injectMPresenter(
      AppDialogFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
