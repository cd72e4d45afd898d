/*
 * Wires ApplyHistoryActivity to its object graph. ApplyHistoryModule supplies screen-level
 * bindings and AppComponent supplies shared ones, while ActivityScope bindings live as long as
 * this component instance.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.ApplyHistoryModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.ApplyHistoryActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 历史申请Component
 */

@ActivityScope
@Component(modules = ApplyHistoryModule.class, dependencies = AppComponent.class)
public interface ApplyHistoryComponent {
    void inject(ApplyHistoryActivity activity);
}
