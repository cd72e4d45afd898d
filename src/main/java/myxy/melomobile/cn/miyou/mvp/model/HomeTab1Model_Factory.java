/*
 * Dagger factory for HomeTab1Model: get() constructs the model with the repository manager, then
 * sets Gson and Application through HomeTab1Model_MembersInjector, returning a new instance on
 * every call. The create method only stores the providers, and newHomeTab1Model skips field
 * injection.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTab1Model_Factory implements Factory<HomeTab1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab1Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeTab1Model get() {
    // Providers are read in the order repository manager, Gson, Application. The fields are
    // assigned after the constructor, so they are null while it runs.
    HomeTab1Model instance = new HomeTab1Model(repositoryManagerProvider.get());
    HomeTab1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeTab1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeTab1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTab1Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Instances made here have null mGson and mApplication until they are injected separately.
   */
  public static HomeTab1Model newHomeTab1Model(IRepositoryManager repositoryManager) {
    return new HomeTab1Model(repositoryManager);
  }
}
