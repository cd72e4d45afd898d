/*
 * Supplies DevelopDebugContract.Model to Dagger by chaining two steps on each get(): a
 * DevelopDebugModel is pulled from the injected provider, then handed to
 * DevelopDebugModule.provideDevelopDebugModel, whose return is checked for null. The static proxy
 * method runs the same module call and check on a model the caller already holds, so no provider
 * is needed there.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.DevelopDebugContract;
import cn.pritavio.loansupermarket.mvp.model.DevelopDebugModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevelopDebugModule_ProvideDevelopDebugModelFactory implements Factory<DevelopDebugContract.Model> {
    private final DevelopDebugModule module;

    /**
     * Keeps no instance itself, so every get() asks this provider afresh.
     */
    private final Provider<DevelopDebugModel> modelProvider;

    public DevelopDebugModule_ProvideDevelopDebugModelFactory(DevelopDebugModule module, Provider<DevelopDebugModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DevelopDebugContract.Model get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideDevelopDebugModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DevelopDebugModule_ProvideDevelopDebugModelFactory create(DevelopDebugModule module, Provider<DevelopDebugModel> modelProvider) {
        return new DevelopDebugModule_ProvideDevelopDebugModelFactory(module, modelProvider);
    }

    public static DevelopDebugContract.Model proxyProvideDevelopDebugModel(DevelopDebugModule instance, DevelopDebugModel model) {
        return Preconditions.checkNotNull(instance.provideDevelopDebugModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
