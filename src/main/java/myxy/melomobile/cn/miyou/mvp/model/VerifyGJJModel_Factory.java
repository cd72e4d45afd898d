/*
 * Assembles VerifyGJJModel instances. get constructs the model with a repository manager taken
 * from its provider. It then fills mGson and mApplication via VerifyGJJModel_MembersInjector and
 * returns the result. create keeps the three providers for repeated use, and newVerifyGJJModel
 * stops after the constructor.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyGJJModel_Factory implements Factory<VerifyGJJModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyGJJModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction precedes field injection, so VerifyGJJModel's constructor cannot use mGson or
   * mApplication; both are null until the two setters run.
   */
  @Override
  public VerifyGJJModel get() {
    VerifyGJJModel instance = new VerifyGJJModel(repositoryManagerProvider.get());
    VerifyGJJModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerifyGJJModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VerifyGJJModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifyGJJModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves the Gson and Application fields unset; only the repository manager is supplied.
   */
  public static VerifyGJJModel newVerifyGJJModel(IRepositoryManager repositoryManager) {
    return new VerifyGJJModel(repositoryManager);
  }
}
