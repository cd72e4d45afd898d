/*
 * Binds the view given at construction and the injected UnEnableRecommendListModel as the
 * UnEnableRecommendListContract view and model, both under ActivityScope.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.UnEnableRecommendListContract;
import cn.pritavio.loansupermarket.mvp.model.UnEnableRecommendListModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UnEnableRecommendListModule {
    private UnEnableRecommendListContract.View view;

    /**
     * 构建UnEnableRecommendListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UnEnableRecommendListModule(UnEnableRecommendListContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view as is; a null there is only caught, with a
     * NullPointerException, by the factory that calls this method.
     */
    @ActivityScope
    @Provides
    UnEnableRecommendListContract.View provideUnEnableRecommendListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UnEnableRecommendListContract.Model provideUnEnableRecommendListModel(UnEnableRecommendListModel model) {
        return model;
    }
}
