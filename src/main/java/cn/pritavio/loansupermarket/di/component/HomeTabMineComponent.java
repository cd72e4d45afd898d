/*
 * Dagger component that injects HomeTabMineFragment rather than an activity, yet uses
 * ActivityScope. Scoped bindings from HomeTabMineModule therefore last as long as this component
 * instance.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.HomeTabMineModule;
import cn.pritavio.loansupermarket.mvp.ui.fragment.HomeTabMineFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomeTabMineModule.class, dependencies = AppComponent.class)
public interface HomeTabMineComponent {
    void inject(HomeTabMineFragment fragment);
}
