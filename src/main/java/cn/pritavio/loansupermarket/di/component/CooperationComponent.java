/*
 * Dagger component for CooperationActivity. Building it needs an AppComponent dependency, and
 * inject then sets the activity's injected fields from CooperationModule and the app-level graph.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.CooperationModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.CooperationActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 合作伙伴
 */
@ActivityScope
@Component(modules = CooperationModule.class, dependencies = AppComponent.class)
public interface CooperationComponent {
    void inject(CooperationActivity activity);
}
