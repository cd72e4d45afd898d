/*
 * Supplies GuideContract.View to Dagger by returning GuideModule.provideGuideView() from the held
 * module, null-checked; the static proxy does the same for a caller-given module.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.GuideContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideGuideViewFactory implements Factory<GuideContract.View> {
    private final GuideModule module;

    public GuideModule_ProvideGuideViewFactory(GuideModule module) {
        this.module = module;
    }

    @Override
    public GuideContract.View get() {
        // No provider is involved because the view needs no inputs; a null view fails here with
        // NullPointerException and this message.
        return Preconditions.checkNotNull(module.provideGuideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GuideModule_ProvideGuideViewFactory create(GuideModule module) {
        return new GuideModule_ProvideGuideViewFactory(module);
    }

    public static GuideContract.View proxyProvideGuideView(GuideModule instance) {
        return Preconditions.checkNotNull(instance.provideGuideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
