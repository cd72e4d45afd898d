/*
 * Serves both WebViewActivity and WebViewFragment through WebViewModule and AppComponent. Scoped
 * objects are shared between them only if both inject through the same component instance.
 */
package cn.pritavio.loansupermarket.di.component;

import cn.pritavio.loansupermarket.di.module.WebViewModule;
import cn.pritavio.loansupermarket.mvp.ui.activity.WebViewActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.WebViewFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = WebViewModule.class, dependencies = AppComponent.class)
public interface WebViewComponent {
    void inject(WebViewActivity activity);

    void inject(WebViewFragment fragment);
}
