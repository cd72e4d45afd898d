/*
 * Dagger component for HomeTabActivity under ActivityScope, combining HomeTabModule with the
 * app-wide AppComponent; inject fills the activity's injected members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.HomeTabModule;
import myxy.melomobile.cn.miyou.mvp.ui.activity.HomeTabActivity;

@ActivityScope
@Component(modules = HomeTabModule.class, dependencies = AppComponent.class)
public interface HomeTabComponent {
    void inject(HomeTabActivity activity);
}
