/*
 * Dagger graph for AccurateAdapterActivity. Call inject on the activity before its injected fields
 * are used, and supply an AppComponent to the builder before build.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.AccurateAdapterModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.AccurateAdapterActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 精准匹配适配页 Component
 */

@ActivityScope
@Component(modules = AccurateAdapterModule.class, dependencies = AppComponent.class)
public interface AccurateAdapterComponent {
    void inject(AccurateAdapterActivity activity);
}
