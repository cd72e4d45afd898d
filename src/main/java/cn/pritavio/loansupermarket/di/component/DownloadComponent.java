/*
 * Supplies DownloadActivity's dependencies through Dagger. Bindings come from DownloadModule and
 * AppComponent, and scoped instances are kept for as long as this component lives.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.DownloadModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.DownloadActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 下载页面
 */
@ActivityScope
@Component(modules = DownloadModule.class, dependencies = AppComponent.class)
public interface DownloadComponent {
    void inject(DownloadActivity activity);
}
