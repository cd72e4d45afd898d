/*
 * Supplies the UserNickNameContract.View kept by a UserNickNameModule. get() delegates to a static
 * proxy, which calls the module and throws a NullPointerException if it returns null.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.UserNickNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserNickNameModule_ProvideUserNickNameViewFactory
        implements Factory<UserNickNameContract.View> {
    private final UserNickNameModule module;

    public UserNickNameModule_ProvideUserNickNameViewFactory(UserNickNameModule module) {
        this.module = module;
    }

    @Override
    public UserNickNameContract.View get() {
        return proxyProvideUserNickNameView(module);
    }

    public static UserNickNameModule_ProvideUserNickNameViewFactory create(UserNickNameModule module) {
        return new UserNickNameModule_ProvideUserNickNameViewFactory(module);
    }

    public static UserNickNameContract.View proxyProvideUserNickNameView(
            UserNickNameModule instance) {
        // The factory stores nothing; each get() returns whatever the module returns at that
        // moment.
        return Preconditions.checkNotNull(
                instance.provideUserNickNameView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
