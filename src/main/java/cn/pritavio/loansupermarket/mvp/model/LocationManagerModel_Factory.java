/*
 * Builds LocationManagerModel in two steps. The constructor receives only the repository manager,
 * then the Gson and Application fields are set through the members injector's static methods. The
 * model is only complete after both inject calls, because those two values are not constructor
 * parameters.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManagerModel_Factory implements Factory<LocationManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationManagerModel get() {
    // Every get call constructs a fresh model and asks all three providers again before returning
    // it.
    LocationManagerModel instance = newLocationManagerModel(repositoryManagerProvider.get());
    LocationManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationManagerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs constructor injection alone. Anything calling this directly gets a model whose mGson
   * and mApplication stay null until they are injected separately.
   */
  public static LocationManagerModel newLocationManagerModel(
      IRepositoryManager repositoryManager) {
    return new LocationManagerModel(repositoryManager);
  }
}
