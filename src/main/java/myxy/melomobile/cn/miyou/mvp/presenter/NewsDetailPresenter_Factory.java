/*
 * Builds NewsDetailPresenter instances from a model provider and a view provider. Every get()
 * reads each provider once and hands both values to the constructor, with no field injection
 * afterwards.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.mvp.contract.NewsDetailContract;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<NewsDetailContract.Model> modelProvider;

  private final Provider<NewsDetailContract.View> rootViewProvider;

  public NewsDetailPresenter_Factory(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    // Returns a new presenter each time; no instance is kept or reused by this factory.
    NewsDetailPresenter instance = new NewsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    return instance;
  }

  public static NewsDetailPresenter_Factory create(
      Provider<NewsDetailContract.Model> modelProvider,
      Provider<NewsDetailContract.View> rootViewProvider) {
    return new NewsDetailPresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Performs the same construction as get(), but takes the model and view directly instead of
   * through providers.
   */
  public static NewsDetailPresenter newNewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView) {
    return new NewsDetailPresenter(model, rootView);
  }
}
