/*
 * Supplies HomeTabRecommendV3Contract.Model to Dagger: get() fetches a HomeTabRecommendV3Model
 * from the provider, runs it through HomeTabRecommendV3Module.provideHomeTabRecommendV3Model, and
 * throws if the module returns null. The static proxy gives the same result for a module and model
 * the caller supplies, skipping the provider.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommendV3Contract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabRecommendV3Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTabRecommendV3Module_ProvideHomeTabRecommendV3ModelFactory implements Factory<HomeTabRecommendV3Contract.Model> {
    private final HomeTabRecommendV3Module module;

    /**
     * Nothing is cached in this class, so every get() asks this provider again, and any reuse of
     * the model depends on how the provider behaves.
     */
    private final Provider<HomeTabRecommendV3Model> modelProvider;

    public HomeTabRecommendV3Module_ProvideHomeTabRecommendV3ModelFactory(HomeTabRecommendV3Module module, Provider<HomeTabRecommendV3Model> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeTabRecommendV3Contract.Model get() {
        // A null from the module method throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideHomeTabRecommendV3Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeTabRecommendV3Module_ProvideHomeTabRecommendV3ModelFactory create(HomeTabRecommendV3Module module, Provider<HomeTabRecommendV3Model> modelProvider) {
        return new HomeTabRecommendV3Module_ProvideHomeTabRecommendV3ModelFactory(module, modelProvider);
    }

    public static HomeTabRecommendV3Contract.Model proxyProvideHomeTabRecommendV3Model(HomeTabRecommendV3Module instance, HomeTabRecommendV3Model model) {
        return Preconditions.checkNotNull(instance.provideHomeTabRecommendV3Model(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
