/*
 * Dagger module that hands out the HomeTab2 view given to its constructor and exposes the injected
 * HomeTab2Model under the HomeTab2Contract.Model interface.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTab2Contract;
import myxy.melomobile.cn.miyou.mvp.model.HomeTab2Model;

@dagger.Module
public class HomeTab2Module {
    private HomeTab2Contract.View view;

    public HomeTab2Module(HomeTab2Contract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTab2Contract.View provideHomeTab2View(){return this.view;}

    @ActivityScope
    @Provides
    HomeTab2Contract.Model provideHomeTab2Model(HomeTab2Model model){return model;}
}
