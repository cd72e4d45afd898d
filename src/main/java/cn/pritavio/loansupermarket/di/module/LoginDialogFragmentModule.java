/*
 * Dagger module for the login dialog fragment: its constructor captures the view that the view
 * provider returns, and its model provider exposes an injected LoginDialogFragmentModel as the
 * contract's Model interface.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.LoginDialogFragmentContract;
import cn.pritavio.loansupermarket.mvp.model.LoginDialogFragmentModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 * 提供一些 {@link LoginDialogFragmentContract} 需要的实例对象
 */
@dagger.Module
public class LoginDialogFragmentModule {
    /**
     * Never reassigned after construction, so every view lookup through this module yields the
     * same object.
     */
    private LoginDialogFragmentContract.View view;

    public LoginDialogFragmentModule(LoginDialogFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginDialogFragmentContract.View provideLoginDialogFragmentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginDialogFragmentContract.Model provideLoginDialogFragmentModel(LoginDialogFragmentModel model) {
        return model;
    }
}
