/*
 * Builds the WebViewContract.Model binding. get() resolves a WebViewModel from the injected
 * provider and passes it with the module to the static proxy. The proxy calls provideWebViewModel
 * and throws a NullPointerException carrying the message if the module returns null.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.WebViewContract;
import cn.pritavio.loansupermarket.mvp.model.WebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideWebViewModelFactory
        implements Factory<WebViewContract.Model> {
    private final WebViewModule module;

    /**
     * Resolved afresh on each get(); whether instances are shared follows from the provider's
     * scope.
     */
    private final Provider<WebViewModel> modelProvider;

    public WebViewModule_ProvideWebViewModelFactory(
            WebViewModule module, Provider<WebViewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public WebViewContract.Model get() {
        return proxyProvideWebViewModel(module, modelProvider.get());
    }

    public static WebViewModule_ProvideWebViewModelFactory create(
            WebViewModule module, Provider<WebViewModel> modelProvider) {
        return new WebViewModule_ProvideWebViewModelFactory(module, modelProvider);
    }

    public static WebViewContract.Model proxyProvideWebViewModel(
            WebViewModule instance, WebViewModel model) {
        // This check turns a null from the module into an immediate failure at injection time.
        return Preconditions.checkNotNull(
                instance.provideWebViewModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
