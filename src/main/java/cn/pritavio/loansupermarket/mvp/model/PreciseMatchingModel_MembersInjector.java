/*
 * Fills PreciseMatchingModel's package-visible mGson and mApplication fields. injectMembers
 * resolves both from the stored providers, while the static setters accept values directly and are
 * what PreciseMatchingModel_Factory calls after constructing the model.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreciseMatchingModel_MembersInjector
        implements MembersInjector<PreciseMatchingModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PreciseMatchingModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PreciseMatchingModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PreciseMatchingModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PreciseMatchingModel instance) {
        // Each call resolves both providers again, so repeated injection replaces the earlier
        // values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(PreciseMatchingModel instance, Gson mGson) {
        // Plain assignment with no null check; a null argument leaves the field null.
        instance.mGson = mGson;
    }

    public static void injectMApplication(PreciseMatchingModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
