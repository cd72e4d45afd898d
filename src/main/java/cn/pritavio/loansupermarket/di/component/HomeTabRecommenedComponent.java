/*
 * Dagger component named HomeTabRecommened that injects HomeTabRecommendFragment. It uses
 * HomeTabRecommenedModule plus AppComponent's exposed bindings, with scoped objects kept per
 * component instance.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.HomeTabRecommenedModule;
import cn.pritavio.loansupermarket.mvp.ui.fragment.HomeTabRecommendFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomeTabRecommenedModule.class, dependencies = AppComponent.class)
public interface HomeTabRecommenedComponent {
    void inject(HomeTabRecommendFragment fragment);
}
