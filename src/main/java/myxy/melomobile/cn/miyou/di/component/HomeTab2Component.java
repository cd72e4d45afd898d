/*
 * Dagger component for HomeTab2Fragment under ActivityScope, combining HomeTab2Module with the
 * app-wide AppComponent; inject fills the fragment's injected members.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.HomeTab2Module;
import myxy.melomobile.cn.miyou.mvp.ui.fragment.HomeTab2Fragment;

@ActivityScope
@Component(modules = HomeTab2Module.class, dependencies = AppComponent.class)
public interface HomeTab2Component {
    void inject(HomeTab2Fragment fragment);
}
