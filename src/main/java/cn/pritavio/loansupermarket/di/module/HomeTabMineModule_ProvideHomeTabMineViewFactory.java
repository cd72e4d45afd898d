/*
 * Supplies HomeTabMineContract.View to Dagger from the view stored in the held HomeTabMineModule;
 * the static proxy reads it from any module instance handed in.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTabMineModule_ProvideHomeTabMineViewFactory implements Factory<HomeTabMineContract.View> {
    private final HomeTabMineModule module;

    public HomeTabMineModule_ProvideHomeTabMineViewFactory(HomeTabMineModule module) {
        this.module = module;
    }

    @Override
    public HomeTabMineContract.View get() {
        // The module constructor does not reject a null view, so a null reaches this check and
        // throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideHomeTabMineView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeTabMineModule_ProvideHomeTabMineViewFactory create(HomeTabMineModule module) {
        return new HomeTabMineModule_ProvideHomeTabMineViewFactory(module);
    }

    public static HomeTabMineContract.View proxyProvideHomeTabMineView(HomeTabMineModule instance) {
        return Preconditions.checkNotNull(instance.provideHomeTabMineView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
