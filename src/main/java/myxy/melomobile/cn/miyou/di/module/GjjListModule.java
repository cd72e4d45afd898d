/*
 * Feeds the list screen's view into the graph and binds GjjListContract.Model to GjjListModel,
 * both activity-scoped.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.GjjListContract;
import myxy.melomobile.cn.miyou.mvp.model.GjjListModel;

@dagger.Module
public class GjjListModule {
    /**
     * Assigned only in the constructor and returned as is.
     */
    private GjjListContract.View view;

    /**
     * 构建GjjListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GjjListModule(GjjListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GjjListContract.View provideGjjListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    GjjListContract.Model provideGjjListModel(GjjListModel model) {
        return model;
    }
}
