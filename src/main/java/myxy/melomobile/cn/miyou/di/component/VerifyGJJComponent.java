/*
 * Dagger component for VerifyGJJActivity under ActivityScope, combining VerifyGJJModule with the
 * app-wide AppComponent; inject fills the activity's injected members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.VerifyGJJModule;
import myxy.melomobile.cn.miyou.mvp.ui.activity.VerifyGJJActivity;

@ActivityScope
@Component(modules = VerifyGJJModule.class, dependencies = AppComponent.class)
public interface VerifyGJJComponent {
    void inject(VerifyGJJActivity activity);
}
