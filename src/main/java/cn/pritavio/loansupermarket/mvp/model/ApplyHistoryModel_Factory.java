/*
 * Produces ApplyHistoryModel instances for injection. get passes a repository manager from its
 * provider to the constructor, then fills the Gson and Application fields from two more providers
 * using the members injector's static setters. The providers are stored by create and asked for a
 * value on each get, so a new model is built on every call.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyHistoryModel_Factory implements Factory<ApplyHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyHistoryModel get() {
    ApplyHistoryModel instance =
        new ApplyHistoryModel(repositoryManagerProvider.get());
    // Injecting the fields straight after construction means the returned model has both set
    // before any caller can use it.
    ApplyHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so the returned model has a null mGson and a null mApplication
   * until they are set separately.
   */
  public static ApplyHistoryModel newApplyHistoryModel(IRepositoryManager repositoryManager) {
    return new ApplyHistoryModel(repositoryManager);
  }
}
