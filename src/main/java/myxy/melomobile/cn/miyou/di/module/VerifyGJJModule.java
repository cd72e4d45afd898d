/*
 * Supplies, within activity scope, the view handed in at construction and a VerifyGJJModel bound
 * as VerifyGJJContract.Model; nothing else assigns the view, so it must be given here.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.VerifyGJJContract;
import myxy.melomobile.cn.miyou.mvp.model.VerifyGJJModel;

@dagger.Module
public class VerifyGJJModule {
    private VerifyGJJContract.View view;

    /**
     * 构建VerifyGJJModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VerifyGJJModule(VerifyGJJContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VerifyGJJContract.View provideVerifyGJJView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    VerifyGJJContract.Model provideVerifyGJJModel(VerifyGJJModel model) {
        return model;
    }
}
