/*
 * Exposes the view kept in GJJCitySelectModule as GJJCitySelectContract.View, and refuses to
 * return null.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.GJJCitySelectContract;

public final class GJJCitySelectModule_ProvideGJJCitySelectViewFactory implements Factory<GJJCitySelectContract.View> {
    private final GJJCitySelectModule module;

    public GJJCitySelectModule_ProvideGJJCitySelectViewFactory(GJJCitySelectModule module) {
        this.module = module;
    }

    @Override
    public GJJCitySelectContract.View get() {
        // Delegates to the module each time. Because the module returns its stored field, every
        // call gives the same view.
        return Preconditions.checkNotNull(module.provideGJJCitySelectView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static GJJCitySelectModule_ProvideGJJCitySelectViewFactory create(GJJCitySelectModule module) {
        return new GJJCitySelectModule_ProvideGJJCitySelectViewFactory(module);
    }

    /**
     * Static form of get() for callers holding a module, with the same NullPointerException on
     * null.
     */
    public static GJJCitySelectContract.View proxyProvideGJJCitySelectView(GJJCitySelectModule instance) {
        return Preconditions.checkNotNull(instance.provideGJJCitySelectView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
