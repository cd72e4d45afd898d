/*
 * Injects PreciseMatchingFragment using PreciseMatchingModule and AppComponent. Although the
 * target is a fragment, the scope is ActivityScope, so scoped objects follow this component
 * instance.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.PreciseMatchingModule;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.PreciseMatchingFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 精准匹配
 */

@ActivityScope
@Component(modules = PreciseMatchingModule.class, dependencies = AppComponent.class)
public interface PreciseMatchingComponent {
    void inject(PreciseMatchingFragment fragment);
}
