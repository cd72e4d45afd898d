/*
 * Injects UnEnableRecommendListActivity with bindings from UnEnableRecommendListModule and
 * AppComponent. Dagger generates the implementation, and ActivityScope keeps scoped objects once
 * per component instance.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.UnEnableRecommendListModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.UnEnableRecommendListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UnEnableRecommendListModule.class, dependencies = AppComponent.class)
public interface UnEnableRecommendListComponent {
    void inject(UnEnableRecommendListActivity activity);
}
