/*
 * Dagger generates DaggerAdapterResultComponent from this interface. Its inject fills the @Inject
 * members of AdapterResultActivity from AdapterResultModule and from the provision methods of
 * AppComponent.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.AdapterResultModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.AdapterResultActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 适配结果页
 */


@ActivityScope
@Component(modules = AdapterResultModule.class, dependencies = AppComponent.class)
public interface AdapterResultComponent {
    void inject(AdapterResultActivity activity);
}
