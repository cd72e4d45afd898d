/*
 * Supplies, within activity scope, the view handed in at construction and a TruthNameModel bound
 * as TruthNameContract.Model; nothing else assigns the view, so it must be given here.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.TruthNameContract;
import myxy.melomobile.cn.miyou.mvp.model.TruthNameModel;

@dagger.Module
public class TruthNameModule {
    private TruthNameContract.View view;

    /**
     * 构建TruthNameModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TruthNameModule(TruthNameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TruthNameContract.View provideTruthNameView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TruthNameContract.Model provideTruthNameModel(TruthNameModel model) {
        return model;
    }
}
