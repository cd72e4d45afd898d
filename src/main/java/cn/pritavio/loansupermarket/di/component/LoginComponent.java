/*
 * Dagger component for LoginActivity. Inject sets its fields from LoginModule and the app-wide
 * graph, and scoped instances live as long as this component.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.LoginModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.LoginActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
