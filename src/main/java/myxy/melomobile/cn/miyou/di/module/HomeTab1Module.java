/*
 * Dagger module that hands out the HomeTab1 view it was constructed with and exposes the concrete
 * HomeTab1Model under the HomeTab1Contract.Model interface.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTab1Contract;
import myxy.melomobile.cn.miyou.mvp.model.HomeTab1Model;

@dagger.Module
public class HomeTab1Module {
    private HomeTab1Contract.View view;

    public HomeTab1Module(HomeTab1Contract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTab1Contract.View provideHomeTab1View(){return this.view;}

    @ActivityScope
    @Provides
    HomeTab1Contract.Model provideHomeTab1Model(HomeTab1Model model){return model;}
}
