/*
 * Supplies AdapterResultModel instances. get builds one from the repository manager provider and
 * then assigns its Gson and Application fields from the other two providers through the members
 * injector's setters. The static create stores the providers without calling them, so they are
 * only read when get runs.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterResultModel_Factory implements Factory<AdapterResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdapterResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdapterResultModel get() {
    AdapterResultModel instance =
        new AdapterResultModel(repositoryManagerProvider.get());
    // The model must exist before its fields can be set; if these calls were left out, mGson and
    // mApplication would remain null.
    AdapterResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdapterResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdapterResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdapterResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without the Gson and Application fields, so any caller that needs them
   * must inject them afterwards.
   */
  public static AdapterResultModel newAdapterResultModel(IRepositoryManager repositoryManager) {
    return new AdapterResultModel(repositoryManager);
  }
}
