/*
 * Creates TruthNameModel objects. get passes a repository manager from its provider to the
 * constructor. It then has TruthNameModel_MembersInjector write mGson and mApplication before the
 * model is handed back. create just captures the three providers, and newTruthNameModel builds
 * through the constructor only.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruthNameModel_Factory implements Factory<TruthNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TruthNameModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor finishes before the fields are set, so code in TruthNameModel's constructor
   * sees mGson and mApplication as null.
   */
  @Override
  public TruthNameModel get() {
    TruthNameModel instance = new TruthNameModel(repositoryManagerProvider.get());
    TruthNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TruthNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TruthNameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TruthNameModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result lacks its Gson and Application until they are injected separately.
   */
  public static TruthNameModel newTruthNameModel(IRepositoryManager repositoryManager) {
    return new TruthNameModel(repositoryManager);
  }
}
