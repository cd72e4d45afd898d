/*
 * Produces PreHomeListModel for dependency injection. get() builds the model with the repository
 * manager alone, then sets its Gson and Application fields through
 * PreHomeListModel_MembersInjector. The factory only holds providers, so each get() call resolves
 * them again rather than reusing earlier results.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreHomeListModel_Factory implements Factory<PreHomeListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PreHomeListModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public PreHomeListModel get() {
        // Field injection must come after construction. If the Gson or Application provider throws
        // here, the half-built instance is dropped and never returned.
        PreHomeListModel instance = newPreHomeListModel(repositoryManagerProvider.get());
        PreHomeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PreHomeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static PreHomeListModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new PreHomeListModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Bare construction with no fields set; a caller using this directly must inject mGson and
     * mApplication itself.
     */
    public static PreHomeListModel newPreHomeListModel(IRepositoryManager repositoryManager) {
        return new PreHomeListModel(repositoryManager);
    }
}
