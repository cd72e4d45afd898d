/*
 * Produces SplashModel instances in two steps. get first constructs the model with a repository
 * manager from its provider. It then sets the Gson and Application fields through
 * SplashModel_MembersInjector, and the finished object is returned. create stores the providers
 * for later calls, while newSplashModel performs only the constructor step.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModel_Factory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * All three providers are consulted on every call, so each returned model is a separate
   * construction with its own field values.
   */
  @Override
  public SplashModel get() {
    SplashModel instance = new SplashModel(repositoryManagerProvider.get());
    SplashModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SplashModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SplashModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here; callers must inject mGson and mApplication themselves before
   * using them.
   */
  public static SplashModel newSplashModel(IRepositoryManager repositoryManager) {
    return new SplashModel(repositoryManager);
  }
}
