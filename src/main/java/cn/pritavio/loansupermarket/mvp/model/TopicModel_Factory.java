/*
 * Builds TopicModel instances by resolving the repository manager, Gson and Application providers
 * each time get() runs and passing them to the constructor, so each call yields a new model.
 * create() only stores the providers.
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
public final class TopicModel_Factory implements Factory<TopicModel> {
    // Held unresolved so each get() looks the dependency up afresh at build time.
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TopicModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TopicModel get() {
        // Argument order follows the TopicModel constructor: repository manager, Gson,
        // Application.
        return new TopicModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static TopicModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TopicModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
