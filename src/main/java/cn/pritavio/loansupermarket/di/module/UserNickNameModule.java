/*
 * Dagger module for the user nickname screen. It returns the view passed to its constructor and
 * exposes an injected UserNickNameModel as the contract's Model, both under ActivityScope.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.UserNickNameContract;
import cn.pritavio.loansupermarket.mvp.model.UserNickNameModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UserNickNameModule {
    /**
     * Kept for the module's lifetime and returned unchanged; if this is null, the view factory's
     * null check throws.
     */
    private UserNickNameContract.View view;

    /**
     * 构建UserNickNameModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserNickNameModule(UserNickNameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserNickNameContract.View provideUserNickNameView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    UserNickNameContract.Model provideUserNickNameModel(UserNickNameModel model) {
        return model;
    }
}
