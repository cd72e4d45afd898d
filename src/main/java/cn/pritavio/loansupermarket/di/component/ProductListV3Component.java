/*
 * Activity-scoped Dagger component for ProductListV3Fragment. Inject draws on ProductListV3Module
 * and on what AppComponent exposes through its provision methods.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.ProductListV3Module;
import cn.pritavio.loansupermarket.mvp.ui.fragment.ProductListV3Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ProductListV3Module.class, dependencies = AppComponent.class)
public interface ProductListV3Component {
    void inject(ProductListV3Fragment fragment);
}
