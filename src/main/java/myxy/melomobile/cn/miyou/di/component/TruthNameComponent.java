/*
 * Dagger component for TruthNameActivity under ActivityScope, combining TruthNameModule with the
 * app-wide AppComponent; inject fills the activity's injected members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.TruthNameModule;
import myxy.melomobile.cn.miyou.mvp.ui.activity.TruthNameActivity;

@ActivityScope
@Component(modules = TruthNameModule.class, dependencies = AppComponent.class)
public interface TruthNameComponent {
    void inject(TruthNameActivity activity);
}
