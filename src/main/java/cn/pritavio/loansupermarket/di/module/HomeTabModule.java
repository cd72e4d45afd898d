/*
 * Dagger module that keeps the HomeTabContract.View given to its constructor and provides it, with
 * HomeTabModel exposed as HomeTabContract.Model, under ActivityScope so each scoped component
 * reuses a single instance of both.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabContract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeTabModule {
    private HomeTabContract.View view;

    public HomeTabModule(HomeTabContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTabContract.View provideHomeTabView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeTabContract.Model provideHomeTabModel(HomeTabModel model) {
        return model;
    }
}
