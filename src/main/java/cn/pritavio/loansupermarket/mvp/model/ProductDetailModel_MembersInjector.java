/*
 * Assigns ProductDetailModel's package-visible mGson and mApplication fields. injectMembers
 * resolves both from stored providers, and the static setters accept values directly for
 * ProductDetailModel_Factory to call right after construction.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailModel_MembersInjector
        implements MembersInjector<ProductDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ProductDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ProductDetailModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ProductDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ProductDetailModel instance) {
        // Each call resolves the providers anew, Gson first and Application second, and overwrites
        // any earlier values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ProductDetailModel instance, Gson mGson) {
        // Plain assignment with no null check; passing null clears the field.
        instance.mGson = mGson;
    }

    public static void injectMApplication(ProductDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
