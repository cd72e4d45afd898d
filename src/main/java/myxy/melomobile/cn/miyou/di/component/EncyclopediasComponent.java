/*
 * Declares the activity-scoped Dagger component for EncyclopediasActivity, assembled from
 * EncyclopediasModule plus the app-wide AppComponent; inject fills the activity's injected
 * members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.EncyclopediasModule;
import myxy.melomobile.cn.miyou.mvp.ui.activity.EncyclopediasActivity;

@ActivityScope
@Component(modules = EncyclopediasModule.class, dependencies = AppComponent.class)
public interface EncyclopediasComponent {
    void inject(EncyclopediasActivity activity);
}
