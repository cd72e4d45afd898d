/*
 * Supplies the WebViewContract.View held by a WebViewModule. get() goes through the static proxy,
 * which calls the module and throws a NullPointerException if the module returns null.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.WebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModule_ProvideWebViewViewFactory implements Factory<WebViewContract.View> {
    private final WebViewModule module;

    public WebViewModule_ProvideWebViewViewFactory(WebViewModule module) {
        this.module = module;
    }

    @Override
    public WebViewContract.View get() {
        return proxyProvideWebViewView(module);
    }

    public static WebViewModule_ProvideWebViewViewFactory create(WebViewModule module) {
        return new WebViewModule_ProvideWebViewViewFactory(module);
    }

    public static WebViewContract.View proxyProvideWebViewView(WebViewModule instance) {
        // Nothing is cached, so every get() calls the module again.
        return Preconditions.checkNotNull(
                instance.provideWebViewView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
