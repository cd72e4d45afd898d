/*
 * Injects HomeTabProductFragment with bindings from HomeTabProductModule and AppComponent. Scoped
 * objects are shared only among injections made through the same built component instance.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.HomeTabProductModule;
import cn.pritavio.loansupermarket.mvp.ui.fragment.HomeTabProductFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 首页内的产品Tab
 */
@ActivityScope
@Component(modules = HomeTabProductModule.class, dependencies = AppComponent.class)
public interface HomeTabProductComponent {
    void inject(HomeTabProductFragment fragment);
}
