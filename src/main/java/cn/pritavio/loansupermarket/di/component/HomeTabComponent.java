/*
 * Fills HomeTabActivity's @Inject fields from HomeTabModule and AppComponent. Dagger creates the
 * implementation, and ActivityScope ties scoped objects to each component instance.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.HomeTabModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.HomeTabActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 首页
 */
@ActivityScope
@Component(modules = HomeTabModule.class, dependencies = AppComponent.class)
public interface HomeTabComponent {
    void inject(HomeTabActivity activity);
}
