/*
 * Activity-scoped Dagger component for HomeTabRecommendV3Fragment. Its single inject method sets
 * the fragment's injected fields from HomeTabRecommendV3Module together with the provision methods
 * of AppComponent.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.HomeTabRecommendV3Module;
import cn.pritavio.loansupermarket.mvp.ui.fragment.HomeTabRecommendV3Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomeTabRecommendV3Module.class, dependencies = AppComponent.class)
public interface HomeTabRecommendV3Component {
    void inject(HomeTabRecommendV3Fragment fragment);
}
