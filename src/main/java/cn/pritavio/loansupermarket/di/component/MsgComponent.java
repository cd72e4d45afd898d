/*
 * Activity-scoped Dagger component whose inject fills MsgActivity's @Inject fields from MsgModule
 * and from the bindings AppComponent exposes.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.MsgModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.MsgActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MsgModule.class, dependencies = AppComponent.class)
public interface MsgComponent {
    void inject(MsgActivity activity);
}
