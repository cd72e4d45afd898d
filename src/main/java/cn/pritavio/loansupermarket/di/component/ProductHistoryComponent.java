/*
 * Dagger component for ProductHistoryActivity. It merges ProductHistoryModule with AppComponent's
 * bindings and keeps scoped instances for the lifetime of each built component.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.ProductHistoryModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.ProductHistoryActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ProductHistoryModule.class, dependencies = AppComponent.class)
public interface ProductHistoryComponent {
    void inject(ProductHistoryActivity activity);
}
