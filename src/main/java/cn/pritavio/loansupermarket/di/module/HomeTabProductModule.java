/*
 * Dagger module that retains the HomeTabProductContract.View given at construction and provides
 * it, together with HomeTabProductModel bound as HomeTabProductContract.Model; both methods carry
 * ActivityScope, so one instance each is reused per scoped component.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabProductContract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabProductModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeTabProductModule {
    private HomeTabProductContract.View view;

    public HomeTabProductModule(HomeTabProductContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTabProductContract.View provideHomeTabProductView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeTabProductContract.Model provideHomeTabProductModel(HomeTabProductModel model) {
        return model;
    }
}
