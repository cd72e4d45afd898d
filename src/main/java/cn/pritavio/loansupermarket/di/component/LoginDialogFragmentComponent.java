/*
 * Injects LoginDialogFragment from LoginDialogFragmentModule and AppComponent. The fragment is the
 * only injection target, and ActivityScope bindings are held once per built component.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.LoginDialogFragmentModule;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.LoginDialogFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 登录
 */
@ActivityScope
@Component(modules = LoginDialogFragmentModule.class, dependencies = AppComponent.class)
public interface LoginDialogFragmentComponent {
    void inject(LoginDialogFragment fragment);
}
