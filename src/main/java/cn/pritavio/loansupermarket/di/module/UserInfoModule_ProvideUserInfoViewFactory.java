/*
 * Supplies the UserInfoContract.View stored in a UserInfoModule. get() delegates to a static
 * proxy, which calls the module's provide method and throws a NullPointerException if that method
 * returns null.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.UserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideUserInfoViewFactory implements Factory<UserInfoContract.View> {
    private final UserInfoModule module;

    public UserInfoModule_ProvideUserInfoViewFactory(UserInfoModule module) {
        this.module = module;
    }

    @Override
    public UserInfoContract.View get() {
        return proxyProvideUserInfoView(module);
    }

    public static UserInfoModule_ProvideUserInfoViewFactory create(UserInfoModule module) {
        return new UserInfoModule_ProvideUserInfoViewFactory(module);
    }

    public static UserInfoContract.View proxyProvideUserInfoView(UserInfoModule instance) {
        // No caching happens here; each get() asks the module again.
        return Preconditions.checkNotNull(
                instance.provideUserInfoView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
