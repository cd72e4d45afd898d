/*
 * Supplies DevelopDebugContract.View to Dagger by asking the held DevelopDebugModule for its view
 * on each get(), with no other dependencies; the static proxy does the same for a module passed
 * in.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.DevelopDebugContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevelopDebugModule_ProvideDevelopDebugViewFactory implements Factory<DevelopDebugContract.View> {
    private final DevelopDebugModule module;

    public DevelopDebugModule_ProvideDevelopDebugViewFactory(DevelopDebugModule module) {
        this.module = module;
    }

    @Override
    public DevelopDebugContract.View get() {
        // Returns whatever view the module holds; if that is null, NullPointerException with this
        // message is thrown here rather than a null being injected.
        return Preconditions.checkNotNull(module.provideDevelopDebugView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DevelopDebugModule_ProvideDevelopDebugViewFactory create(DevelopDebugModule module) {
        return new DevelopDebugModule_ProvideDevelopDebugViewFactory(module);
    }

    public static DevelopDebugContract.View proxyProvideDevelopDebugView(DevelopDebugModule instance) {
        return Preconditions.checkNotNull(instance.provideDevelopDebugView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
