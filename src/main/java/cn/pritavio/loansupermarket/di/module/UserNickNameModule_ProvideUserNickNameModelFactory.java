/*
 * Builds the UserNickNameContract.Model binding. get() first resolves a UserNickNameModel from the
 * injected provider, then hands it with the module to the static proxy. The proxy calls
 * provideUserNickNameModel and throws a NullPointerException with the given message if the module
 * returns null.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.UserNickNameContract;
import cn.pritavio.loansupermarket.mvp.model.UserNickNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserNickNameModule_ProvideUserNickNameModelFactory
        implements Factory<UserNickNameContract.Model> {
    private final UserNickNameModule module;

    /**
     * Queried on every get(); whether the same model comes back depends on this provider's scope,
     * not on the factory.
     */
    private final Provider<UserNickNameModel> modelProvider;

    public UserNickNameModule_ProvideUserNickNameModelFactory(
            UserNickNameModule module, Provider<UserNickNameModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserNickNameContract.Model get() {
        // The provider must be resolved before the module runs, because the module method takes
        // the model as its argument.
        return proxyProvideUserNickNameModel(module, modelProvider.get());
    }

    public static UserNickNameModule_ProvideUserNickNameModelFactory create(
            UserNickNameModule module, Provider<UserNickNameModel> modelProvider) {
        return new UserNickNameModule_ProvideUserNickNameModelFactory(module, modelProvider);
    }

    public static UserNickNameContract.Model proxyProvideUserNickNameModel(
            UserNickNameModule instance, UserNickNameModel model) {
        return Preconditions.checkNotNull(
                instance.provideUserNickNameModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
