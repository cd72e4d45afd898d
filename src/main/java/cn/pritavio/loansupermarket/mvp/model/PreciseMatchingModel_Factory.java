/*
 * Builds PreciseMatchingModel for dependency injection. The constructor needs only the repository
 * manager, then PreciseMatchingModel_MembersInjector's static setters assign the Gson and
 * Application fields. Providers are stored unresolved and queried once per field on each get()
 * call.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreciseMatchingModel_Factory implements Factory<PreciseMatchingModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PreciseMatchingModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PreciseMatchingModel get() {
        // Construction comes first because the injected fields belong to the instance; until the
        // next two lines run, both fields are null.
        PreciseMatchingModel instance = newPreciseMatchingModel(repositoryManagerProvider.get());
        PreciseMatchingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PreciseMatchingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static PreciseMatchingModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new PreciseMatchingModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model without field injection; get() is the path that also fills mGson and
     * mApplication.
     */
    public static PreciseMatchingModel newPreciseMatchingModel(
            IRepositoryManager repositoryManager) {
        return new PreciseMatchingModel(repositoryManager);
    }
}
