/*
 * Supplies the login screen's view and model for injection. The view comes from the constructor,
 * and the model is the LoginModel the injector builds.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.LoginContract;
import cn.pritavio.loansupermarket.mvp.model.LoginModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 提供一些 {@link LoginContract} 需要的实例对象
 */
@dagger.Module
public class LoginModule {
    /**
     * Returned unchanged by provideLoginView, with no null check.
     */
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
