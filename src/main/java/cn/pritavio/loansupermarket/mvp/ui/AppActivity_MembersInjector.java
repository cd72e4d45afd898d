/*
 * Supplies AppActivity with its presenter: create wraps the Provider, and injectMembers fetches a
 * presenter from it and assigns it through BaseActivity_MembersInjector.injectMPresenter.
 * AppActivity therefore receives exactly the presenter injection that BaseActivity defines.
 */
package cn.pritavio.loansupermarket.mvp.ui;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AppActivity_MembersInjector<P extends IPresenter> implements MembersInjector<AppActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public AppActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<AppActivity<P>> create(Provider<P> mPresenterProvider) {
        return new AppActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(AppActivity<P> instance) {
        // Provider.get() is called on every injection, so whether activities share a presenter
        // depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
