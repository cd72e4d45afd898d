/*
 * Creates AccurateAdapterModel instances for injection. get constructs the model from the
 * repository manager provider, then sets its Gson and Application fields from two more providers
 * using the members injector's static setters. create only stores the three providers and
 * newAccurateAdapterModel uses none of them, so no provider is asked for a value until get runs.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccurateAdapterModel_Factory implements Factory<AccurateAdapterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccurateAdapterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccurateAdapterModel get() {
    AccurateAdapterModel instance =
        new AccurateAdapterModel(repositoryManagerProvider.get());
    // Setting the fields right after construction means the returned model already has both of
    // them assigned, so no separate injection step is needed.
    AccurateAdapterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccurateAdapterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccurateAdapterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccurateAdapterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager. Unlike get, it leaves mGson and
   * mApplication unset, so the caller must assign them if they are needed.
   */
  public static AccurateAdapterModel newAccurateAdapterModel(
      IRepositoryManager repositoryManager) {
    return new AccurateAdapterModel(repositoryManager);
  }
}
