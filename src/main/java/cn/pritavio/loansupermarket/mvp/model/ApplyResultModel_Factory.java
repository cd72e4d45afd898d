/*
 * Creates ApplyResultModel instances. get calls the constructor with a repository manager from its
 * provider, then assigns the Gson and Application fields from two more providers through the
 * members injector's static setters. create only keeps the three providers, and
 * newApplyResultModel uses none of them.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyResultModel_Factory implements Factory<ApplyResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyResultModel get() {
    // Construction has to come before the field setters; without those setters the returned model
    // would have null mGson and mApplication.
    ApplyResultModel instance = new ApplyResultModel(repositoryManagerProvider.get());
    ApplyResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager and no field injection, so mGson and
   * mApplication remain null unless they are assigned afterwards.
   */
  public static ApplyResultModel newApplyResultModel(IRepositoryManager repositoryManager) {
    return new ApplyResultModel(repositoryManager);
  }
}
