/*
 * Sets MsgModel's package-visible mGson and mApplication fields. It works either from stored
 * providers through injectMembers, or directly through the static setters that MsgModel_Factory
 * calls right after construction.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgModel_MembersInjector implements MembersInjector<MsgModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MsgModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MsgModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MsgModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MsgModel instance) {
        // Each call queries the providers afresh, so injecting the same instance twice overwrites
        // both fields with whatever the providers return at that time.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(MsgModel instance, Gson mGson) {
        // Direct assignment with no null check; a null argument leaves the field null.
        instance.mGson = mGson;
    }

    public static void injectMApplication(MsgModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
