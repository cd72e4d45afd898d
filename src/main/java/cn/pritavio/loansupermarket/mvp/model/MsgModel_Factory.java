/*
 * Creates MsgModel in two stages. The constructor gets only the repository manager, then
 * MsgModel_MembersInjector's static setters fill the Gson and Application fields. create() and the
 * constructor only keep the providers, and every get() call resolves all three again.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgModel_Factory implements Factory<MsgModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MsgModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MsgModel get() {
        // The fields can only be set once the instance exists; between this line and the next two,
        // mGson and mApplication are still null.
        MsgModel instance = newMsgModel(repositoryManagerProvider.get());
        MsgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MsgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        // Returned only after both fields are assigned, so callers never see a half-filled model.
        return instance;
    }

    public static MsgModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MsgModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Plain constructor call kept static so get() and other callers can build the model before
     * injecting its fields.
     */
    public static MsgModel newMsgModel(IRepositoryManager repositoryManager) {
        return new MsgModel(repositoryManager);
    }
}
