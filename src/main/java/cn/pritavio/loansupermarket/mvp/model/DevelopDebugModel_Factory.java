/*
 * Builds a DevelopDebugModel in two steps. It constructs the model with the repository manager,
 * then sets Gson and Application through DevelopDebugModel_MembersInjector's static setters. The
 * providers are stored once and queried on every get(), so each call returns a new model holding
 * whatever the providers supply at that moment.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevelopDebugModel_Factory implements Factory<DevelopDebugModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DevelopDebugModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DevelopDebugModel get() {
    DevelopDebugModel instance = new DevelopDebugModel(repositoryManagerProvider.get());
    // These writes must come after the constructor, so the constructor cannot use either field.
    DevelopDebugModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DevelopDebugModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DevelopDebugModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DevelopDebugModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, leaving mGson and mApplication null until someone sets them.
   */
  public static DevelopDebugModel newDevelopDebugModel(IRepositoryManager repositoryManager) {
    return new DevelopDebugModel(repositoryManager);
  }
}
