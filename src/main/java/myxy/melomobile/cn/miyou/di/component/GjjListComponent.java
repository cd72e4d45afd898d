/*
 * Dagger component for GjjListActivity under ActivityScope, combining GjjListModule with the
 * app-wide AppComponent; inject fills the activity's injected members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.GjjListModule;
import myxy.melomobile.cn.miyou.mvp.ui.activity.GjjListActivity;

@ActivityScope
@Component(modules = GjjListModule.class, dependencies = AppComponent.class)
public interface GjjListComponent {
    void inject(GjjListActivity activity);
}
