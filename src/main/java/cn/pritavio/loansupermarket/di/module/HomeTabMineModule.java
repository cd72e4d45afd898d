/*
 * Dagger module that stores the HomeTabMineContract.View passed at construction and exposes it,
 * plus HomeTabMineModel bound as HomeTabMineContract.Model, both under ActivityScope so one
 * instance of each is shared per scoped component.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabMineContract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabMineModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeTabMineModule {
    private HomeTabMineContract.View view;

    public HomeTabMineModule(HomeTabMineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTabMineContract.View provideHomeTabMineView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeTabMineContract.Model provideHomeTabMineModel(HomeTabMineModel model) {
        return model;
    }
}
