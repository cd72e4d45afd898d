/*
 * Fills ProductListFragment's injected fields from ProductListModule and AppComponent. Building
 * the component requires an AppComponent, and scoped objects live per component instance.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.ProductListModule;
import cn.pritavio.loansupermarket.mvp.ui.fragment.ProductListFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 产品列表
 */
@ActivityScope
@Component(modules = ProductListModule.class, dependencies = AppComponent.class)
public interface ProductListComponent {
    void inject(ProductListFragment fragment);
}
