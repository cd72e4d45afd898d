/*
 * Dagger component that fills the injected fields of AboutAsActivity. It draws on
 * AboutAsActivityModule and on what AppComponent exposes, and keeps scoped bindings once per
 * component instance.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.AboutAsActivityModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.AboutAsActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 关于我们
 */

@ActivityScope
@Component(modules = AboutAsActivityModule.class, dependencies = AppComponent.class)
public interface AboutAsActivityComponent {
    void inject(AboutAsActivity activity);
}
