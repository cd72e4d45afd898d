/*
 * Builds the UserInfoContract.Model binding by getting a UserInfoModel from the injected provider
 * and passing it through UserInfoModule's provide method. get() resolves the provider first, then
 * the static proxy calls the module and throws a NullPointerException if the result is null. The
 * static create and proxy methods let callers build the factory or run the binding without holding
 * an instance.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.UserInfoContract;
import cn.pritavio.loansupermarket.mvp.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserInfoModelFactory implements Factory<UserInfoContract.Model> {
    private final UserInfoModule module;

    /**
     * Resolved again on every get(), so whether callers share one model depends on this provider's
     * scoping.
     */
    private final Provider<UserInfoModel> modelProvider;

    public UserInfoModule_ProvideUserInfoModelFactory(
            UserInfoModule module, Provider<UserInfoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserInfoContract.Model get() {
        return proxyProvideUserInfoModel(module, modelProvider.get());
    }

    public static UserInfoModule_ProvideUserInfoModelFactory create(
            UserInfoModule module, Provider<UserInfoModel> modelProvider) {
        return new UserInfoModule_ProvideUserInfoModelFactory(module, modelProvider);
    }

    public static UserInfoContract.Model proxyProvideUserInfoModel(
            UserInfoModule instance, UserInfoModel model) {
        // A null from the module fails here rather than reaching the presenter.
        return Preconditions.checkNotNull(
                instance.provideUserInfoModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
