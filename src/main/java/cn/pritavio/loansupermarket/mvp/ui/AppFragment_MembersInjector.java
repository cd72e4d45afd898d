/*
 * Supplies AppFragment with its presenter: create wraps the Provider, and injectMembers fetches a
 * presenter from it and assigns it through BaseFragment_MembersInjector.injectMPresenter.
 * AppFragment therefore receives exactly the presenter injection that BaseFragment defines.
 */
package cn.pritavio.loansupermarket.mvp.ui;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AppFragment_MembersInjector<P extends IPresenter> implements MembersInjector<AppFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public AppFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<AppFragment<P>> create(Provider<P> mPresenterProvider) {
        return new AppFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(AppFragment<P> instance) {
        // Provider.get() is called on every injection, so whether fragments share a presenter
        // depends on the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
