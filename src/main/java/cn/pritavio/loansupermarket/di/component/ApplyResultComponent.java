/*
 * Injects ApplyResultActivity using bindings from ApplyResultModule plus those AppComponent
 * provides. Objects under ActivityScope are created once for each built component, not once for
 * the whole app.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.ApplyResultModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.ApplyResultActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * 申请结果页component
 */

@ActivityScope
@Component(modules = ApplyResultModule.class, dependencies = AppComponent.class)
public interface ApplyResultComponent {
    void inject(ApplyResultActivity activity);
}
