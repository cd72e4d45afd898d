/*
 * Supplies DownloadContract.View to Dagger from the view held by a DownloadModule, with a static
 * proxy that does the same for any module instance passed in.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.DownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadModule_ProvideDownloadViewFactory implements Factory<DownloadContract.View> {
    private final DownloadModule module;

    public DownloadModule_ProvideDownloadViewFactory(DownloadModule module) {
        this.module = module;
    }

    @Override
    public DownloadContract.View get() {
        // The module's constructor accepts a null view; this check is where that surfaces, as a
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(module.provideDownloadView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DownloadModule_ProvideDownloadViewFactory create(DownloadModule module) {
        return new DownloadModule_ProvideDownloadViewFactory(module);
    }

    public static DownloadContract.View proxyProvideDownloadView(DownloadModule instance) {
        return Preconditions.checkNotNull(instance.provideDownloadView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
