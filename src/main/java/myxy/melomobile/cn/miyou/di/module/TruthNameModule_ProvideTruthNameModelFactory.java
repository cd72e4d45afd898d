/*
 * Produces TruthNameContract.Model by asking modelProvider for a TruthNameModel and passing it
 * through TruthNameModule.provideTruthNameModel; create builds a factory from the same two inputs,
 * while the static proxy skips the provider and takes a model directly.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.TruthNameContract;
import myxy.melomobile.cn.miyou.mvp.model.TruthNameModel;

public final class TruthNameModule_ProvideTruthNameModelFactory
        implements Factory<TruthNameContract.Model> {
    private final TruthNameModule module;

    private final Provider<TruthNameModel> modelProvider;

    public TruthNameModule_ProvideTruthNameModelFactory(
            TruthNameModule module, Provider<TruthNameModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TruthNameContract.Model get() {
        // modelProvider.get() runs before the module method on every call, so how many model
        // instances appear depends on that provider; a null result from the module throws with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideTruthNameModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TruthNameModule_ProvideTruthNameModelFactory create(
            TruthNameModule module, Provider<TruthNameModel> modelProvider) {
        return new TruthNameModule_ProvideTruthNameModelFactory(module, modelProvider);
    }

    public static TruthNameContract.Model proxyProvideTruthNameModel(
            TruthNameModule instance, TruthNameModel model) {
        return Preconditions.checkNotNull(
                instance.provideTruthNameModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
