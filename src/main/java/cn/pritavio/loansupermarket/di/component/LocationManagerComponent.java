/*
 * Fills LocationManagerActivity's injected fields from LocationManagerModule and AppComponent. An
 * AppComponent must be given to the builder, or building the component fails.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.LocationManagerModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.LocationManagerActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LocationManagerModule.class, dependencies = AppComponent.class)
public interface LocationManagerComponent {
    void inject(LocationManagerActivity activity);
}
