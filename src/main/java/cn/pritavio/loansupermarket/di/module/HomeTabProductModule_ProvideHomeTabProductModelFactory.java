/*
 * Supplies HomeTabProductContract.Model to Dagger: every get() pulls a HomeTabProductModel from
 * the provider, passes it to HomeTabProductModule.provideHomeTabProductModel and throws on a null
 * return. The static proxy applies the same module method and null check to a model the caller
 * already has, with no provider involved.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabProductContract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabProductModule_ProvideHomeTabProductModelFactory implements Factory<HomeTabProductContract.Model> {
    private final HomeTabProductModule module;

    /**
     * This factory stores no instance, so each get() calls the provider again.
     */
    private final Provider<HomeTabProductModel> modelProvider;

    public HomeTabProductModule_ProvideHomeTabProductModelFactory(HomeTabProductModule module, Provider<HomeTabProductModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeTabProductContract.Model get() {
        // The provider is read before the module method runs; a null from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideHomeTabProductModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeTabProductModule_ProvideHomeTabProductModelFactory create(HomeTabProductModule module, Provider<HomeTabProductModel> modelProvider) {
        return new HomeTabProductModule_ProvideHomeTabProductModelFactory(module, modelProvider);
    }

    public static HomeTabProductContract.Model proxyProvideHomeTabProductModel(HomeTabProductModule instance, HomeTabProductModel model) {
        return Preconditions.checkNotNull(instance.provideHomeTabProductModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
