/*
 * Produces SplashModel instances by resolving the repository manager, Gson and Application
 * providers inside get() and handing them to the constructor, so every call builds a new model.
 * create() just stores the three providers.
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
public final class SplashModel_Factory implements Factory<SplashModel> {
    // Kept as providers rather than values, so resolution is deferred until get() and repeated for
    // each model built.
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public SplashModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SplashModel get() {
        // Argument order must match the SplashModel constructor: repository manager, then Gson,
        // then Application.
        return new SplashModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static SplashModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SplashModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
