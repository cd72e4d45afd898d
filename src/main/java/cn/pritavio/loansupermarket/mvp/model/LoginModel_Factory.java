/*
 * Builds LoginModel objects for dependency injection with Dagger. The constructor and create()
 * only store the three providers. Each get() call asks every provider again and passes the results
 * straight into the LoginModel constructor, in the order repository manager, Gson, Application.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public LoginModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LoginModel get() {
        // The argument order must match the LoginModel constructor. Here Gson and Application go
        // through the constructor, not through field setters as in the other factories of this
        // package.
        return new LoginModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Only wraps the providers; no dependency is resolved until get() runs.
     */
    public static LoginModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new LoginModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
