/*
 * Supplies GuideContract.Model to Dagger: each get() obtains a GuideModel from its provider and
 * runs it through GuideModule.provideGuideModel, throwing if the result is null. The static proxy
 * serves callers who already hold both the module and a GuideModel.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.GuideContract;
import cn.pritavio.loansupermarket.mvp.model.GuideModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuideModule_ProvideGuideModelFactory implements Factory<GuideContract.Model> {
    private final GuideModule module;

    /**
     * Consulted on each get(); no result is stored in this class.
     */
    private final Provider<GuideModel> modelProvider;

    public GuideModule_ProvideGuideModelFactory(GuideModule module, Provider<GuideModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GuideContract.Model get() {
        // A null return raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideGuideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GuideModule_ProvideGuideModelFactory create(GuideModule module, Provider<GuideModel> modelProvider) {
        return new GuideModule_ProvideGuideModelFactory(module, modelProvider);
    }

    public static GuideContract.Model proxyProvideGuideModel(GuideModule instance, GuideModel model) {
        return Preconditions.checkNotNull(instance.provideGuideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
