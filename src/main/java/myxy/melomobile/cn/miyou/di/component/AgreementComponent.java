/*
 * Declares the activity-scoped injector that fills AgreementActivity from AgreementModule, with
 * the app-wide AppComponent supplying shared dependencies.
 */
package myxy.melomobile.cn.miyou.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import myxy.melomobile.cn.miyou.di.module.AgreementModule;
import myxy.melomobile.cn.miyou.mvp.ui.activity.AgreementActivity;

@ActivityScope
@Component(modules = AgreementModule.class, dependencies = AppComponent.class)
public interface AgreementComponent {
    void inject(AgreementActivity activity);
}
