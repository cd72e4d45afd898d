/*
 * Binds the view given at construction and the injected ProductListModel as the
 * ProductListContract view and model for one activity-scoped component.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ProductListContract;
import cn.pritavio.loansupermarket.mvp.model.ProductListModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProductListModule {
    private ProductListContract.View view;

    /**
     * 构建ProductListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductListModule(ProductListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductListContract.View provideProductListView() {
        return this.view;
    }

    /**
     * Only widens the type; the model instance passed in is exactly the one returned.
     */
    @ActivityScope
    @Provides
    ProductListContract.Model provideProductListModel(ProductListModel model) {
        return model;
    }
}
