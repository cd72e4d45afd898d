/*
 * Declares the ActivityScope Dagger component for GjjSbAccountHelpActivity, combining
 * GjjSbAccountHelpModule with the app-wide AppComponent; inject fills that activity's injected
 * members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.GjjSbAccountHelpModule;
import myxy.melomobile.cn.miyou.mvp.ui.activity.GjjSbAccountHelpActivity;

@ActivityScope
@Component(modules = GjjSbAccountHelpModule.class, dependencies = AppComponent.class)
public interface GjjSbAccountHelpComponent {
    void inject(GjjSbAccountHelpActivity activity);
}
