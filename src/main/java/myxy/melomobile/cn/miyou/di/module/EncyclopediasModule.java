/*
 * Carries the encyclopedias screen's view into the graph and binds EncyclopediasContract.Model to
 * EncyclopediasModel, both under activity scope.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.EncyclopediasContract;
import myxy.melomobile.cn.miyou.mvp.model.EncyclopediasModel;

@dagger.Module
public class EncyclopediasModule {
    /**
     * Assigned only in the constructor.
     */
    private EncyclopediasContract.View view;

    /**
     * 构建EncyclopediasModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EncyclopediasModule(EncyclopediasContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EncyclopediasContract.View provideEncyclopediasView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    EncyclopediasContract.Model provideEncyclopediasModel(EncyclopediasModel model) {
        return model;
    }
}
