/*
 * Binds the view given at construction and the injected ProductHistoryModel as the
 * ProductHistoryContract view and model, both under ActivityScope.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ProductHistoryContract;
import cn.pritavio.loansupermarket.mvp.model.ProductHistoryModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProductHistoryModule {
    private ProductHistoryContract.View view;

    /**
     * 构建ProductHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductHistoryModule(ProductHistoryContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view reference passed to the constructor, which may be null; the factory
     * calling this rejects null.
     */
    @ActivityScope
    @Provides
    ProductHistoryContract.View provideProductHistoryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProductHistoryContract.Model provideProductHistoryModel(ProductHistoryModel model) {
        return model;
    }
}
