/*
 * Supplies HomeTabProductContract.View to Dagger from the view stored in the held
 * HomeTabProductModule; the static proxy returns the view of whichever module it is given.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTabProductModule_ProvideHomeTabProductViewFactory implements Factory<HomeTabProductContract.View> {
    private final HomeTabProductModule module;

    public HomeTabProductModule_ProvideHomeTabProductViewFactory(HomeTabProductModule module) {
        this.module = module;
    }

    @Override
    public HomeTabProductContract.View get() {
        // The module's constructor lets a null view through, so this is where it is caught, as
        // NullPointerException carrying the given message.
        return Preconditions.checkNotNull(module.provideHomeTabProductView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeTabProductModule_ProvideHomeTabProductViewFactory create(HomeTabProductModule module) {
        return new HomeTabProductModule_ProvideHomeTabProductViewFactory(module);
    }

    public static HomeTabProductContract.View proxyProvideHomeTabProductView(HomeTabProductModule instance) {
        return Preconditions.checkNotNull(instance.provideHomeTabProductView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
