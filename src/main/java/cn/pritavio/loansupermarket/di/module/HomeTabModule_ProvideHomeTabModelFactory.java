/*
 * Supplies HomeTabContract.Model to Dagger: get() draws a HomeTabModel from the provider, hands it
 * to HomeTabModule.provideHomeTabModel and throws if that returns null. The public static proxy
 * repeats the module call and check for a model the caller passes directly.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabContract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabModule_ProvideHomeTabModelFactory implements Factory<HomeTabContract.Model> {
    private final HomeTabModule module;

    /**
     * Queried anew on each get(), as nothing is cached here.
     */
    private final Provider<HomeTabModel> modelProvider;

    public HomeTabModule_ProvideHomeTabModelFactory(HomeTabModule module, Provider<HomeTabModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeTabContract.Model get() {
        // A null result becomes NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideHomeTabModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeTabModule_ProvideHomeTabModelFactory create(HomeTabModule module, Provider<HomeTabModel> modelProvider) {
        return new HomeTabModule_ProvideHomeTabModelFactory(module, modelProvider);
    }

    public static HomeTabContract.Model proxyProvideHomeTabModel(HomeTabModule instance, HomeTabModel model) {
        return Preconditions.checkNotNull(instance.provideHomeTabModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
