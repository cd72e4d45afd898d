/*
 * Builds ProductListV3Model in two steps: construct it with the repository manager, then assign
 * Gson and Application through the members injector's static setters. Each get() resolves all
 * three providers anew and returns a separate instance. The static create and
 * newProductListV3Model methods let callers build the factory, or a bare model, without going
 * through get().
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
public final class ProductListV3Model_Factory implements Factory<ProductListV3Model> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ProductListV3Model_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ProductListV3Model get() {
        // A model returned by newProductListV3Model alone still has null mGson and mApplication;
        // the two inject calls below must follow before it is handed out.
        ProductListV3Model instance = newProductListV3Model(repositoryManagerProvider.get());
        ProductListV3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ProductListV3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ProductListV3Model_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ProductListV3Model_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ProductListV3Model newProductListV3Model(IRepositoryManager repositoryManager) {
        return new ProductListV3Model(repositoryManager);
    }
}
