/*
 * Builds HomeTabRecommendV3Model in two steps. The constructor takes only the repository manager,
 * then the Gson and Application fields are set through the members injector's static setters. The
 * order matters because those values are not constructor parameters. An instance taken before both
 * inject calls would still have null mGson and mApplication.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabRecommendV3Model_Factory implements Factory<HomeTabRecommendV3Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTabRecommendV3Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeTabRecommendV3Model get() {
    // Every get call creates a new instance and asks each provider again.
    HomeTabRecommendV3Model instance =
        newHomeTabRecommendV3Model(repositoryManagerProvider.get());
    HomeTabRecommendV3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeTabRecommendV3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeTabRecommendV3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTabRecommendV3Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives constructor injection on its own, without the field injection that get adds afterwards.
   */
  public static HomeTabRecommendV3Model newHomeTabRecommendV3Model(
      IRepositoryManager repositoryManager) {
    return new HomeTabRecommendV3Model(repositoryManager);
  }
}
