/*
 * Stores the account-help view given at construction and provides it, together with
 * GjjSbAccountHelpContract.Model bound to GjjSbAccountHelpModel, as activity-scoped bindings.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.GjjSbAccountHelpContract;
import myxy.melomobile.cn.miyou.mvp.model.GjjSbAccountHelpModel;

@dagger.Module
public class GjjSbAccountHelpModule {
    /**
     * Assigned only in the constructor and returned unchanged by the view binding.
     */
    private GjjSbAccountHelpContract.View view;

    /**
     * 构建GjjSbAccountHelpModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GjjSbAccountHelpModule(GjjSbAccountHelpContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GjjSbAccountHelpContract.View provideGjjSbAccountHelpView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    GjjSbAccountHelpContract.Model provideGjjSbAccountHelpModel(GjjSbAccountHelpModel model) {
        return model;
    }
}
