/*
 * Dagger module that returns the HomeTab3 view fixed at construction and exposes the injected
 * HomeTab3Model as HomeTab3Contract.Model.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTab3Contract;
import myxy.melomobile.cn.miyou.mvp.model.HomeTab3Model;

@dagger.Module
public class HomeTab3Module {
    private HomeTab3Contract.View view;

    public HomeTab3Module(HomeTab3Contract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTab3Contract.View provideHomeTab3View(){return this.view;}

    @ActivityScope
    @Provides
    HomeTab3Contract.Model provideHomeTab3Model(HomeTab3Model model){return model;}
}
