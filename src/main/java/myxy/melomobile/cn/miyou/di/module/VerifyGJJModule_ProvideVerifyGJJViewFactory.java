/*
 * Wraps a VerifyGJJModule as a Factory of VerifyGJJContract.View, returning the view stored in the
 * module on each get, or failing if it is null.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.VerifyGJJContract;

public final class VerifyGJJModule_ProvideVerifyGJJViewFactory
        implements Factory<VerifyGJJContract.View> {
    private final VerifyGJJModule module;

    public VerifyGJJModule_ProvideVerifyGJJViewFactory(VerifyGJJModule module) {
        this.module = module;
    }

    @Override
    public VerifyGJJContract.View get() {
        return Preconditions.checkNotNull(
                module.provideVerifyGJJView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VerifyGJJModule_ProvideVerifyGJJViewFactory create(VerifyGJJModule module) {
        return new VerifyGJJModule_ProvideVerifyGJJViewFactory(module);
    }

    /**
     * Takes the module per call instead of keeping one, with the same null check as get, so a
     * module built with a null view throws here too.
     */
    public static VerifyGJJContract.View proxyProvideVerifyGJJView(VerifyGJJModule instance) {
        return Preconditions.checkNotNull(
                instance.provideVerifyGJJView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
