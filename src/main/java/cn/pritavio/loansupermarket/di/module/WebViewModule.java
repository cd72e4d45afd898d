/*
 * Dagger module for the web view screen. It returns the view given to its constructor and exposes
 * an injected WebViewModel as the contract's Model, both under ActivityScope.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.WebViewContract;
import cn.pritavio.loansupermarket.mvp.model.WebViewModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WebViewModule {
    /**
     * Returned as is by provideWebViewView; if this is null, the matching factory's null check
     * throws.
     */
    private WebViewContract.View view;

    /**
     * 构建WebViewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WebViewModule(WebViewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebViewContract.View provideWebViewView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WebViewContract.Model provideWebViewModel(WebViewModel model) {
        return model;
    }
}
