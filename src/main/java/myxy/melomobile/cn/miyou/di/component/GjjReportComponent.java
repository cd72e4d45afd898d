/*
 * Dagger component for GjjReportActivity under ActivityScope, combining GjjReportModule with the
 * app-wide AppComponent; inject fills the activity's injected members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.GjjReportModule;
import myxy.melomobile.cn.miyou.mvp.ui.activity.GjjReportActivity;

@ActivityScope
@Component(modules = GjjReportModule.class, dependencies = AppComponent.class)
public interface GjjReportComponent {
    void inject(GjjReportActivity activity);
}
