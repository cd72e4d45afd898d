/*
 * Dagger component for UserInfoActivity. Inject fills its @Inject fields from UserInfoModule
 * together with AppComponent's exposed bindings, all scoped to this component.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.UserInfoModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.UserInfoActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 用户信息
 */
@ActivityScope
@Component(modules = UserInfoModule.class, dependencies = AppComponent.class)
public interface UserInfoComponent {
    void inject(UserInfoActivity activity);
}
