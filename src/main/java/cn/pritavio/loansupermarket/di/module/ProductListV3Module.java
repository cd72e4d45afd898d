/*
 * Binds the view given at construction and the injected ProductListV3Model as the
 * ProductListV3Contract view and model, each marked ActivityScope.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ProductListV3Contract;
import cn.pritavio.loansupermarket.mvp.model.ProductListV3Model;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProductListV3Module {
    private ProductListV3Contract.View view;

    /**
     * 构建ProductListV3Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductListV3Module(ProductListV3Contract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view reference as is; a null there is only caught by the factory
     * that calls this.
     */
    @ActivityScope
    @Provides
    ProductListV3Contract.View provideProductListV3View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProductListV3Contract.Model provideProductListV3Model(ProductListV3Model model) {
        return model;
    }
}
