/*
 * Declares the activity-scoped injector that fills AboutUsActivity from AboutUsModule, with the
 * app-wide AppComponent supplying shared dependencies.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.AboutUsModule;
import myxy.melomobile.cn.miyou.mvp.ui.activity.AboutUsActivity;

@ActivityScope
@Component(modules = AboutUsModule.class, dependencies = AppComponent.class)
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);
}
