/*
 * Creates UnEnableRecommendListModel instances by constructing one with the repository manager,
 * then passing Gson and Application to UnEnableRecommendListModel_MembersInjector's injectMGson
 * and injectMApplication. Every get() resolves all three providers again and returns a new model.
 * create() stores the providers only, and newUnEnableRecommendListModel builds a model without
 * those two calls.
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
public final class UnEnableRecommendListModel_Factory implements Factory<UnEnableRecommendListModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    // Provider for the field-injected Gson, resolved in get() only after the instance exists.
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public UnEnableRecommendListModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public UnEnableRecommendListModel get() {
        // The instance is created before either field provider is touched, so its constructor runs
        // with mGson and mApplication still null.
        UnEnableRecommendListModel instance =
                newUnEnableRecommendListModel(repositoryManagerProvider.get());
        UnEnableRecommendListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        UnEnableRecommendListModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    public static UnEnableRecommendListModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new UnEnableRecommendListModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static UnEnableRecommendListModel newUnEnableRecommendListModel(
            IRepositoryManager repositoryManager) {
        return new UnEnableRecommendListModel(repositoryManager);
    }
}
