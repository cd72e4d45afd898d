/*
 * Dagger factory for HomeTabModel: get() creates the model from the repository manager and then
 * injects Gson and Application via HomeTabModel_MembersInjector, giving a new instance on every
 * call. The create method only stores the providers, and newHomeTabModel does constructor
 * injection alone.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabModel_Factory implements Factory<HomeTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeTabModel get() {
    // The providers are read as repository manager, Gson, Application. The fields are injected
    // after construction, so they are null inside the constructor.
    HomeTabModel instance = new HomeTabModel(repositoryManagerProvider.get());
    HomeTabModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeTabModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeTabModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTabModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance built here keeps null mGson and mApplication until it is injected elsewhere.
   */
  public static HomeTabModel newHomeTabModel(IRepositoryManager repositoryManager) {
    return new HomeTabModel(repositoryManager);
  }
}
