/*
 * Produces EncyclopediasContract.Model for injection. It fetches an EncyclopediasModel from a
 * Provider and passes it through EncyclopediasModule.provideEncyclopediasModel, which returns it
 * unchanged. The static create method wires a module and a provider into a factory, and the proxy
 * method makes the same call without a Provider.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.EncyclopediasContract;
import myxy.melomobile.cn.miyou.mvp.model.EncyclopediasModel;

public final class EncyclopediasModule_ProvideEncyclopediasModelFactory implements Factory<EncyclopediasContract.Model> {
    private final EncyclopediasModule module;

    /**
     * Asked on each get(), so whether the model is shared depends on this provider.
     */
    private final Provider<EncyclopediasModel> modelProvider;

    public EncyclopediasModule_ProvideEncyclopediasModelFactory(EncyclopediasModule module,
                                                                Provider<EncyclopediasModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public EncyclopediasContract.Model get() {
        // The provider runs first. A null model passes straight through the module and is rejected
        // here with NullPointerException.
        return Preconditions.checkNotNull(module.provideEncyclopediasModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EncyclopediasModule_ProvideEncyclopediasModelFactory create(EncyclopediasModule module,
                                                                              Provider<EncyclopediasModel> modelProvider) {
        return new EncyclopediasModule_ProvideEncyclopediasModelFactory(module, modelProvider);
    }

    /**
     * Applies the same null check as get() to a model the caller supplies.
     */
    public static EncyclopediasContract.Model proxyProvideEncyclopediasModel(EncyclopediasModule instance,
                                                                             EncyclopediasModel model) {
        return Preconditions.checkNotNull(instance.provideEncyclopediasModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
