/*
 * Produces VerifyGJJContract.Model by asking modelProvider for a VerifyGJJModel and passing it
 * through VerifyGJJModule.provideVerifyGJJModel; create builds a factory from the same two inputs,
 * while the static proxy skips the provider and takes a model directly.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.VerifyGJJContract;
import myxy.melomobile.cn.miyou.mvp.model.VerifyGJJModel;

public final class VerifyGJJModule_ProvideVerifyGJJModelFactory
        implements Factory<VerifyGJJContract.Model> {
    private final VerifyGJJModule module;

    private final Provider<VerifyGJJModel> modelProvider;

    public VerifyGJJModule_ProvideVerifyGJJModelFactory(
            VerifyGJJModule module, Provider<VerifyGJJModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VerifyGJJContract.Model get() {
        // modelProvider.get() runs before the module method on every call, so how many model
        // instances appear depends on that provider; a null result from the module throws with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideVerifyGJJModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VerifyGJJModule_ProvideVerifyGJJModelFactory create(
            VerifyGJJModule module, Provider<VerifyGJJModel> modelProvider) {
        return new VerifyGJJModule_ProvideVerifyGJJModelFactory(module, modelProvider);
    }

    public static VerifyGJJContract.Model proxyProvideVerifyGJJModel(
            VerifyGJJModule instance, VerifyGJJModel model) {
        return Preconditions.checkNotNull(
                instance.provideVerifyGJJModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
