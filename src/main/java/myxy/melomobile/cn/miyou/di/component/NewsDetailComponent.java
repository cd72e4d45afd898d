/*
 * Declares the activity-scoped Dagger component for NewsDetailActivity, combining NewsDetailModule
 * with the app-wide AppComponent; inject fills the activity's injected members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.NewsDetailModule;
import myxy.melomobile.cn.miyou.mvp.ui.activity.NewsDetailActivity;

@ActivityScope
@Component(modules = NewsDetailModule.class, dependencies = AppComponent.class)
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);
}
