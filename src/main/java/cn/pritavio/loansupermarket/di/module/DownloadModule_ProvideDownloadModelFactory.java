/*
 * Supplies DownloadContract.Model to Dagger: get() takes a DownloadModel from the provider, passes
 * it to DownloadModule.provideDownloadModel, and refuses a null return. The public static proxy
 * applies the same module method and null check to a model supplied directly.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.DownloadContract;
import cn.pritavio.loansupermarket.mvp.model.DownloadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadModelFactory implements Factory<DownloadContract.Model> {
    private final DownloadModule module;

    /**
     * Read on every get(), since the factory caches nothing.
     */
    private final Provider<DownloadModel> modelProvider;

    public DownloadModule_ProvideDownloadModelFactory(DownloadModule module, Provider<DownloadModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DownloadContract.Model get() {
        // Provider first, module second; a null from the module becomes a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(module.provideDownloadModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DownloadModule_ProvideDownloadModelFactory create(DownloadModule module, Provider<DownloadModel> modelProvider) {
        return new DownloadModule_ProvideDownloadModelFactory(module, modelProvider);
    }

    public static DownloadContract.Model proxyProvideDownloadModel(DownloadModule instance, DownloadModel model) {
        return Preconditions.checkNotNull(instance.provideDownloadModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
