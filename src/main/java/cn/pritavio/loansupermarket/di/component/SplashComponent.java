/*
 * Dagger component that injects SplashActivity from SplashModule and AppComponent. Its fields stay
 * unset until inject has been called on the activity.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.SplashModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.SplashActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 首页闪屏
 */
@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
