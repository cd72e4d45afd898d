/*
 * Supplies HomeTabMineContract.Model to Dagger in two steps per get(): fetch a HomeTabMineModel
 * from the provider, then pass it through HomeTabMineModule.provideHomeTabMineModel and reject a
 * null result. The static proxy performs only the second step, using a model given by the caller.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabMineContract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabMineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabMineModule_ProvideHomeTabMineModelFactory implements Factory<HomeTabMineContract.Model> {
    private final HomeTabMineModule module;

    /**
     * Holds no cached value, so every get() goes back to this provider.
     */
    private final Provider<HomeTabMineModel> modelProvider;

    public HomeTabMineModule_ProvideHomeTabMineModelFactory(HomeTabMineModule module, Provider<HomeTabMineModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeTabMineContract.Model get() {
        // Null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideHomeTabMineModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeTabMineModule_ProvideHomeTabMineModelFactory create(HomeTabMineModule module, Provider<HomeTabMineModel> modelProvider) {
        return new HomeTabMineModule_ProvideHomeTabMineModelFactory(module, modelProvider);
    }

    public static HomeTabMineContract.Model proxyProvideHomeTabMineModel(HomeTabMineModule instance, HomeTabMineModel model) {
        return Preconditions.checkNotNull(instance.provideHomeTabMineModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
