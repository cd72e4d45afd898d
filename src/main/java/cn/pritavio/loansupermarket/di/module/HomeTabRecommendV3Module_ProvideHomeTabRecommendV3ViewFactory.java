/*
 * Supplies HomeTabRecommendV3Contract.View to Dagger by returning the view held in a
 * HomeTabRecommendV3Module, checked for null; the static proxy does the same for a module passed
 * in by the caller.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommendV3Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTabRecommendV3Module_ProvideHomeTabRecommendV3ViewFactory implements Factory<HomeTabRecommendV3Contract.View> {
    private final HomeTabRecommendV3Module module;

    public HomeTabRecommendV3Module_ProvideHomeTabRecommendV3ViewFactory(HomeTabRecommendV3Module module) {
        this.module = module;
    }

    @Override
    public HomeTabRecommendV3Contract.View get() {
        // No provider is needed since the view has no inputs; because the module constructor
        // accepts null, a null view is caught here, throwing NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideHomeTabRecommendV3View(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeTabRecommendV3Module_ProvideHomeTabRecommendV3ViewFactory create(HomeTabRecommendV3Module module) {
        return new HomeTabRecommendV3Module_ProvideHomeTabRecommendV3ViewFactory(module);
    }

    public static HomeTabRecommendV3Contract.View proxyProvideHomeTabRecommendV3View(HomeTabRecommendV3Module instance) {
        return Preconditions.checkNotNull(instance.provideHomeTabRecommendV3View(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
