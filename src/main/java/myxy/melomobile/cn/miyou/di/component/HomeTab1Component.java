/*
 * Dagger component for HomeTab1Fragment under ActivityScope, combining HomeTab1Module with the
 * app-wide AppComponent; inject fills the fragment's injected members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.HomeTab1Module;
import myxy.melomobile.cn.miyou.mvp.ui.fragment.HomeTab1Fragment;

@ActivityScope
@Component(modules = HomeTab1Module.class, dependencies = AppComponent.class)
public interface HomeTab1Component {
    void inject(HomeTab1Fragment fragment);
}
