/*
 * Binds the view passed in at construction and the ProductDetailModel, so both can be injected
 * through the ProductDetailContract interfaces.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ProductDetailContract;
import cn.pritavio.loansupermarket.mvp.model.ProductDetailModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProductDetailModule {
    private ProductDetailContract.View view;

    /**
     * 构建ProductDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductDetailModule(ProductDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductDetailContract.View provideProductDetailView() {
        return this.view;
    }

    /**
     * The concrete ProductDetailModel comes from the graph and is handed out unchanged under its
     * contract interface.
     */
    @ActivityScope
    @Provides
    ProductDetailContract.Model provideProductDetailModel(ProductDetailModel model) {
        return model;
    }
}
