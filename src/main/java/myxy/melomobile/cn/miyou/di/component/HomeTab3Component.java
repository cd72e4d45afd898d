/*
 * Dagger component for HomeTab3Fragment under ActivityScope, combining HomeTab3Module with the
 * app-wide AppComponent; inject fills the fragment's injected members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.HomeTab3Module;
import myxy.melomobile.cn.miyou.mvp.ui.fragment.HomeTab3Fragment;

@ActivityScope
@Component(modules = HomeTab3Module.class, dependencies = AppComponent.class)
public interface HomeTab3Component {
    void inject(HomeTab3Fragment fragment);
}
