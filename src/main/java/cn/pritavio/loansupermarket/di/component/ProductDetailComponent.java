/*
 * One component type injects either ProductDetailActivity or ProductDetailFragment, and Dagger
 * picks the overload by argument type. Objects under ActivityScope are shared between the two only
 * when both go through the same built instance.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.ProductDetailModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.ProductDetailActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.ProductDetailFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 产品详情
 */
@ActivityScope
@Component(modules = ProductDetailModule.class, dependencies = AppComponent.class)
public interface ProductDetailComponent {
    void inject(ProductDetailActivity activity);

    void inject(ProductDetailFragment fragment);
}
