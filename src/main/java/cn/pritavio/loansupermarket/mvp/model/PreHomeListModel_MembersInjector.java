/*
 * Assigns PreHomeListModel's injected fields. injectMembers pulls both values from the stored
 * providers, while the static setters take values directly; PreHomeListModel_Factory uses the
 * static setters right after construction.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreHomeListModel_MembersInjector implements MembersInjector<PreHomeListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PreHomeListModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PreHomeListModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PreHomeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PreHomeListModel instance) {
        // Both providers are queried on every call, in the order Gson then Application; a second
        // call replaces both fields.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PreHomeListModel instance, Gson mGson) {
        // Writes the package-visible field directly, with no null check and no check for an
        // earlier value.
        instance.mGson = mGson;
    }

    public static void injectMApplication(PreHomeListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
