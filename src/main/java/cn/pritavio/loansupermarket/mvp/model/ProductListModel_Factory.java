/*
 * Creates ProductListModel objects by resolving the repository manager, Gson and Application from
 * their providers each time get() runs and passing them to the constructor, so each call returns a
 * new model. create() is a static shortcut that stores the providers without resolving anything.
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
public final class ProductListModel_Factory implements Factory<ProductListModel> {
    // Providers are kept unresolved so that a dependency is looked up only when a model is
    // actually built.
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ProductListModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ProductListModel get() {
        return new ProductListModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ProductListModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new ProductListModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
