/*
 * Dagger module for the SbReport screen that returns the view passed to its constructor and
 * exposes the injected SbReportModel under the SbReportContract.Model interface.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.SbReportContract;
import myxy.melomobile.cn.miyou.mvp.model.SbReportModel;

@dagger.Module
public class SbReportModule {
    private SbReportContract.View view;

    public SbReportModule(SbReportContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    SbReportContract.View provideSbReportView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    SbReportContract.Model provideSbReportModel(SbReportModel model){
        // Returns the supplied SbReportModel unchanged, typed as the contract.
        return model;
    }
}
