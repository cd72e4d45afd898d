/*
 * Dagger graph for PreHomeListActivity. It combines PreHomeListModule with AppComponent's
 * provision methods, and inject must run before the activity reads its injected fields.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.PreHomeListModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.PreHomeListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 主页
 */

@ActivityScope
@Component(modules = PreHomeListModule.class, dependencies = AppComponent.class)
public interface PreHomeListComponent {
    void inject(PreHomeListActivity activity);
}
