/*
 * Creates the GJJCitySelectContract.Model binding. A Provider supplies a GJJCitySelectModel, and
 * GJJCitySelectModule.provideGJJCitySelectModel returns that same object. The result is checked
 * for null before it leaves the factory, and create and the proxy method give static entry points
 * to the same path.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.GJJCitySelectContract;
import myxy.melomobile.cn.miyou.mvp.model.GJJCitySelectModel;

public final class GJJCitySelectModule_ProvideGJJCitySelectModelFactory implements Factory<GJJCitySelectContract.Model> {
    private final GJJCitySelectModule module;

    /**
     * Consulted on every get(). This factory holds no model between calls.
     */
    private final Provider<GJJCitySelectModel> modelProvider;

    public GJJCitySelectModule_ProvideGJJCitySelectModelFactory(GJJCitySelectModule module,
                                                                Provider<GJJCitySelectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GJJCitySelectContract.Model get() {
        // For example, if the provider yields null, the module returns null and this line throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideGJJCitySelectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GJJCitySelectModule_ProvideGJJCitySelectModelFactory create(GJJCitySelectModule module,
                                                                              Provider<GJJCitySelectModel> modelProvider) {
        return new GJJCitySelectModule_ProvideGJJCitySelectModelFactory(module, modelProvider);
    }

    /**
     * Same path as get(), but the caller passes the model in place of a Provider.
     */
    public static GJJCitySelectContract.Model proxyProvideGJJCitySelectModel(GJJCitySelectModule instance,
                                                                             GJJCitySelectModel model) {
        return Preconditions.checkNotNull(instance.provideGJJCitySelectModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
