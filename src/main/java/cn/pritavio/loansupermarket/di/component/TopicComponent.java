/*
 * Shared Dagger component for TopicActivity and TopicFragment, both built on TopicModule and
 * AppComponent. Dagger picks the inject overload from the argument's declared type.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.TopicModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.TopicActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.TopicFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TopicModule.class, dependencies = AppComponent.class)
public interface TopicComponent {
    void inject(TopicActivity activity);

    void inject(TopicFragment fragment);
}
