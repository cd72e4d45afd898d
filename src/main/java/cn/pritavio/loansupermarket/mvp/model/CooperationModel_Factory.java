/*
 * Builds a CooperationModel in two steps. It constructs the model with the repository manager,
 * then sets Gson and Application through CooperationModel_MembersInjector's static setters. The
 * three providers are kept from construction and queried on every get(), so each call returns a
 * new model filled with whatever the providers return at that moment.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CooperationModel_Factory implements Factory<CooperationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CooperationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CooperationModel get() {
    // The field writes must follow the constructor, so the constructor never sees Gson or
    // Application.
    CooperationModel instance = new CooperationModel(repositoryManagerProvider.get());
    CooperationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CooperationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CooperationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CooperationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null unless the caller sets them.
   */
  public static CooperationModel newCooperationModel(IRepositoryManager repositoryManager) {
    return new CooperationModel(repositoryManager);
  }
}
