/*
 * Dagger module for the HomeTab screen that returns the view passed to its constructor and exposes
 * the injected HomeTabModel under the HomeTabContract.Model interface.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTabContract;
import myxy.melomobile.cn.miyou.mvp.model.HomeTabModel;

@dagger.Module
public class HomeTabModule {
    private HomeTabContract.View view;

    public HomeTabModule(HomeTabContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTabContract.View provideHomeTabView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeTabContract.Model provideHomeTabModel(HomeTabModel model){
        // The supplied HomeTabModel is returned as is, typed as the contract.
        return model;
    }
}
