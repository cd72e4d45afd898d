/*
 * Dagger factory for NewsDetailModel: get() constructs it from the repository manager and then
 * sets Gson and Application through NewsDetailModel_MembersInjector's static setters, giving a new
 * instance on each call. The create method just stores the three providers for later use.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailModel_Factory implements Factory<NewsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewsDetailModel get() {
    // The providers are read repository manager first, then Gson, then Application. Until the two
    // setters run, the new instance's injected fields are not yet set.
    NewsDetailModel instance = new NewsDetailModel(repositoryManagerProvider.get());
    NewsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so only the constructor dependency is supplied.
   */
  public static NewsDetailModel newNewsDetailModel(IRepositoryManager repositoryManager) {
    return new NewsDetailModel(repositoryManager);
  }
}
