/*
 * Builds ProductHistoryModel instances by pulling each constructor dependency from its Provider at
 * the moment get() is called, so every get() yields a fresh model. The static create method only
 * wraps the three providers, and nothing is resolved until get().
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProductHistoryModel_Factory implements Factory<ProductHistoryModel> {
    // Each provider is asked for its value once per get(); whether that returns a shared or new
    // object depends on how the provider is bound.
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ProductHistoryModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ProductHistoryModel get() {
        return new ProductHistoryModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ProductHistoryModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ProductHistoryModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
