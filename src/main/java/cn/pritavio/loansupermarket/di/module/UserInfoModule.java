/*
 * Supplies the user-info screen's view and model for injection. The view is the object passed to
 * the constructor, and the model is whatever UserInfoModel instance the injector builds.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.UserInfoContract;
import cn.pritavio.loansupermarket.mvp.model.UserInfoModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Binds the UserInfo view and model for one activity scope.
 */
@dagger.Module
public class UserInfoModule {
    /**
     * Returned as is by provideUserInfoView, so a null given to the constructor is passed on
     * without a check.
     */
    private UserInfoContract.View view;

    /**
     * 构建UserInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public UserInfoModule(UserInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserInfoContract.View provideUserInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserInfoContract.Model provideUserInfoModel(UserInfoModel model) {
        return model;
    }
}
