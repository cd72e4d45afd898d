/*
 * Produces a NewsDetailContract.Model by taking a NewsDetailModel from modelProvider and passing
 * it to NewsDetailModule.provideNewsDetailModel. The static proxy instead accepts a model from the
 * caller.
 */
package myxy.melomobile.cn.miyou.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.NewsDetailContract;
import myxy.melomobile.cn.miyou.mvp.model.NewsDetailModel;

public final class NewsDetailModule_ProvideNewsDetailModelFactory implements Factory<NewsDetailContract.Model> {
  private final NewsDetailModule module;

  private final Provider<NewsDetailModel> modelProvider;

  public NewsDetailModule_ProvideNewsDetailModelFactory(NewsDetailModule module,
      Provider<NewsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewsDetailContract.Model get() {
    // modelProvider.get() runs first on each call and the factory stores nothing, so whether one
    // model instance is shared depends on the provider. A null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideNewsDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewsDetailModule_ProvideNewsDetailModelFactory create(NewsDetailModule module,
      Provider<NewsDetailModel> modelProvider) {
    return new NewsDetailModule_ProvideNewsDetailModelFactory(module, modelProvider);
  }

  public static NewsDetailContract.Model proxyProvideNewsDetailModel(NewsDetailModule instance,
      NewsDetailModel model) {
    return Preconditions.checkNotNull(instance.provideNewsDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
