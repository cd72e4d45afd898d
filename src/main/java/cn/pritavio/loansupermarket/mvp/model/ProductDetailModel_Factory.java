/*
 * Creates ProductDetailModel for dependency injection. get() constructs the model with the
 * repository manager and then sets its Gson and Application fields through
 * ProductDetailModel_MembersInjector's static setters. create() and the constructor only keep
 * providers, so every get() call resolves them again.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailModel_Factory implements Factory<ProductDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ProductDetailModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ProductDetailModel get() {
        // Field assignment has to follow construction; until both setters run, mGson and
        // mApplication are null.
        ProductDetailModel instance = newProductDetailModel(repositoryManagerProvider.get());
        ProductDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ProductDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ProductDetailModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ProductDetailModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model without field injection; only get() also fills the Gson and Application
     * fields.
     */
    public static ProductDetailModel newProductDetailModel(IRepositoryManager repositoryManager) {
        return new ProductDetailModel(repositoryManager);
    }
}
