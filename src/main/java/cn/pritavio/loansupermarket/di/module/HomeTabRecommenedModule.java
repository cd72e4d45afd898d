/*
 * Dagger module for the HomeTabRecommened screen: the constructor captures the view, which the
 * view provider hands back, and the model provider binds the injected HomeTabRecommenedModel to
 * the contract's Model interface.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommenedContract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabRecommenedModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 * 提供一些 {@link HomeTabRecommenedContract} 需要的实例对象
 */
@dagger.Module
public class HomeTabRecommenedModule {
    /**
     * Set once by the constructor; a null here makes the view factory's get() throw
     * NullPointerException.
     */
    private HomeTabRecommenedContract.View view;

    public HomeTabRecommenedModule(HomeTabRecommenedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTabRecommenedContract.View provideHomeTabRecommenedView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeTabRecommenedContract.Model provideHomeTabRecommenedModel(HomeTabRecommenedModel model) {
        return model;
    }
}
