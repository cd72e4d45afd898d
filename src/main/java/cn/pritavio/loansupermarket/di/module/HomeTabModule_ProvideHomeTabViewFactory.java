/*
 * Supplies HomeTabContract.View to Dagger by reading the view out of the held HomeTabModule, with
 * a static proxy doing the same for a module passed as an argument.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTabModule_ProvideHomeTabViewFactory implements Factory<HomeTabContract.View> {
    private final HomeTabModule module;

    public HomeTabModule_ProvideHomeTabViewFactory(HomeTabModule module) {
        this.module = module;
    }

    @Override
    public HomeTabContract.View get() {
        // The view needs no other input; if the module holds null, NullPointerException with this
        // message is thrown.
        return Preconditions.checkNotNull(module.provideHomeTabView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeTabModule_ProvideHomeTabViewFactory create(HomeTabModule module) {
        return new HomeTabModule_ProvideHomeTabViewFactory(module);
    }

    public static HomeTabContract.View proxyProvideHomeTabView(HomeTabModule instance) {
        return Preconditions.checkNotNull(instance.provideHomeTabView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
