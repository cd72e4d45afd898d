/*
 * Passes the report screen's view into the graph and binds GjjReportContract.Model to
 * GjjReportModel under activity scope.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.GjjReportContract;
import myxy.melomobile.cn.miyou.mvp.model.GjjReportModel;

@dagger.Module
public class GjjReportModule {
    /**
     * Set only in the constructor. A null here makes the view factory throw.
     */
    private GjjReportContract.View view;

    /**
     * 构建GjjReportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GjjReportModule(GjjReportContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GjjReportContract.View provideGjjReportView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    GjjReportContract.Model provideGjjReportModel(GjjReportModel model) {
        return model;
    }
}
