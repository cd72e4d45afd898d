/*
 * Dagger component for SbReportActivity under ActivityScope, combining SbReportModule with the
 * app-wide AppComponent; inject fills the activity's injected members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.SbReportModule;
import myxy.melomobile.cn.miyou.mvp.ui.activity.SbReportActivity;

@ActivityScope
@Component(modules = SbReportModule.class, dependencies = AppComponent.class)
public interface SbReportComponent {
    void inject(SbReportActivity activity);
}
