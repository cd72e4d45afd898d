/*
 * Activity-scoped Dagger component whose inject fills DevelopDebugActivity's injected fields,
 * combining DevelopDebugModule with the bindings that the depended-on AppComponent exposes.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.DevelopDebugModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.DevelopDebugActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DevelopDebugModule.class, dependencies = AppComponent.class)
public interface DevelopDebugComponent {
    void inject(DevelopDebugActivity activity);
}
