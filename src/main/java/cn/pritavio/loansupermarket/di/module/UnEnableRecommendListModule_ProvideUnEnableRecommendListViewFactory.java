/*
 * Supplies the UnEnableRecommendListContract.View kept by an UnEnableRecommendListModule through
 * Dagger's Factory interface. get() passes the module to the static proxy. The proxy calls the
 * module's provide method and throws a NullPointerException with the given message if that method
 * returns null.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.UnEnableRecommendListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnEnableRecommendListModule_ProvideUnEnableRecommendListViewFactory
        implements Factory<UnEnableRecommendListContract.View> {
    private final UnEnableRecommendListModule module;

    public UnEnableRecommendListModule_ProvideUnEnableRecommendListViewFactory(UnEnableRecommendListModule module) {
        this.module = module;
    }

    @Override
    public UnEnableRecommendListContract.View get() {
        return proxyProvideUnEnableRecommendListView(module);
    }

    public static UnEnableRecommendListModule_ProvideUnEnableRecommendListViewFactory create(
            UnEnableRecommendListModule module) {
        return new UnEnableRecommendListModule_ProvideUnEnableRecommendListViewFactory(module);
    }

    public static UnEnableRecommendListContract.View proxyProvideUnEnableRecommendListView(
            UnEnableRecommendListModule instance) {
        // The factory keeps no cached value, so every get() calls the module again.
        return Preconditions.checkNotNull(instance.provideUnEnableRecommendListView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
