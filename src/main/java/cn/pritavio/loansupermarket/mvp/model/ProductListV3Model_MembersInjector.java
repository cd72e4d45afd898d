/*
 * Fills the two field-injected dependencies of an already constructed ProductListV3Model.
 * injectMembers pulls from both providers and assigns them in turn, while the static injectMGson
 * and injectMApplication setters do the same one field at a time and are also called by the
 * model's factory.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ProductListV3Model_MembersInjector implements MembersInjector<ProductListV3Model> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ProductListV3Model_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ProductListV3Model> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ProductListV3Model_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ProductListV3Model instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    // Writes the package-private field directly, which only works because this class sits in the
    // model's package; a null argument is stored as-is.
    public static void injectMGson(ProductListV3Model instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ProductListV3Model instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
