/*
 * Dagger module for location management: it holds the view passed to its constructor and provides
 * it, and it binds an injected LocationManagerModel as the contract's Model.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.LocationManagerContract;
import cn.pritavio.loansupermarket.mvp.model.LocationManagerModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 * 提供一些 {@link LocationManagerContract} 需要的实例对象
 */
@dagger.Module
public class LocationManagerModule {
    private LocationManagerContract.View view;

    public LocationManagerModule(LocationManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LocationManagerContract.View provideLocationManagerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LocationManagerContract.Model provideLocationManagerModel(LocationManagerModel model) {
        return model;
    }
}
