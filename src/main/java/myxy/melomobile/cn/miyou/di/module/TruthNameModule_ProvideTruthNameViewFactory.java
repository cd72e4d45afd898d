/*
 * Wraps a TruthNameModule as a Factory of TruthNameContract.View, returning the view stored in the
 * module on each get, or failing if it is null.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.TruthNameContract;

public final class TruthNameModule_ProvideTruthNameViewFactory
        implements Factory<TruthNameContract.View> {
    private final TruthNameModule module;

    public TruthNameModule_ProvideTruthNameViewFactory(TruthNameModule module) {
        this.module = module;
    }

    @Override
    public TruthNameContract.View get() {
        return Preconditions.checkNotNull(
                module.provideTruthNameView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TruthNameModule_ProvideTruthNameViewFactory create(TruthNameModule module) {
        return new TruthNameModule_ProvideTruthNameViewFactory(module);
    }

    /**
     * Takes the module per call instead of keeping one, with the same null check as get, so a
     * module built with a null view throws here too.
     */
    public static TruthNameContract.View proxyProvideTruthNameView(TruthNameModule instance) {
        return Preconditions.checkNotNull(
                instance.provideTruthNameView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
