/*
 * Returns the view stored in EncyclopediasModule as the EncyclopediasContract.View binding, and
 * turns a null view into a NullPointerException.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.EncyclopediasContract;

public final class EncyclopediasModule_ProvideEncyclopediasViewFactory implements Factory<EncyclopediasContract.View> {
    private final EncyclopediasModule module;

    public EncyclopediasModule_ProvideEncyclopediasViewFactory(EncyclopediasModule module) {
        this.module = module;
    }

    @Override
    public EncyclopediasContract.View get() {
        // Reads the module's field on each call, so repeated calls return the same view object.
        return Preconditions.checkNotNull(module.provideEncyclopediasView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static way to build the factory, equivalent to calling the constructor.
     */
    public static EncyclopediasModule_ProvideEncyclopediasViewFactory create(EncyclopediasModule module) {
        return new EncyclopediasModule_ProvideEncyclopediasViewFactory(module);
    }

    /**
     * Lets a caller holding the module get the view, with the same null check.
     */
    public static EncyclopediasContract.View proxyProvideEncyclopediasView(EncyclopediasModule instance) {
        return Preconditions.checkNotNull(instance.provideEncyclopediasView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
