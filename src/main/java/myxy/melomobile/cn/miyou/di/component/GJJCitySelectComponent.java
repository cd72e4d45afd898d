/*
 * Declares the activity-scoped Dagger component for GJJCitySelectActivity, assembled from
 * GJJCitySelectModule plus the app-wide AppComponent; inject fills the activity's injected
 * members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.GJJCitySelectModule;
import myxy.melomobile.cn.miyou.mvp.ui.activity.GJJCitySelectActivity;

@ActivityScope
@Component(modules = GJJCitySelectModule.class, dependencies = AppComponent.class)
public interface GJJCitySelectComponent {
    void inject(GJJCitySelectActivity activity);
}
