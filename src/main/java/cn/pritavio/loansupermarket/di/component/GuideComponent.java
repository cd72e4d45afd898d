/*
 * Dagger component for GuideActivity that merges GuideModule's bindings with those of
 * AppComponent. Inject must run before the activity touches its injected fields.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.GuideModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.GuideActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 引导页面
 */
@ActivityScope
@Component(modules = GuideModule.class, dependencies = AppComponent.class)
public interface GuideComponent {
    void inject(GuideActivity activity);
}
