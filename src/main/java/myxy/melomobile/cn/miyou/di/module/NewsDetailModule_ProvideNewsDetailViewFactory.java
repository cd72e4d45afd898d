/*
 * Supplies the view stored in a NewsDetailModule, either through get() on a factory instance or
 * through the static proxy, which receives the module directly.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import myxy.melomobile.cn.miyou.mvp.contract.NewsDetailContract;

public final class NewsDetailModule_ProvideNewsDetailViewFactory implements Factory<NewsDetailContract.View> {
  private final NewsDetailModule module;

  public NewsDetailModule_ProvideNewsDetailViewFactory(NewsDetailModule module) {
    this.module = module;
  }

  @Override
  public NewsDetailContract.View get() {
    // Throws NullPointerException with this message when the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(module.provideNewsDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsDetailModule_ProvideNewsDetailViewFactory create(NewsDetailModule module) {
    return new NewsDetailModule_ProvideNewsDetailViewFactory(module);
  }

  public static NewsDetailContract.View proxyProvideNewsDetailView(NewsDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideNewsDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
