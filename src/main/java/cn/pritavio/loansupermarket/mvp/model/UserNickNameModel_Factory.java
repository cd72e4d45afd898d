/*
 * Creates a UserNickNameModel by constructor injection of the repository manager, followed by
 * field injection. get builds the instance and then uses UserNickNameModel_MembersInjector's
 * static setters to fill Gson and Application. Each get call asks all three providers again and
 * returns a new object. newUserNickNameModel skips the field step, so its result has null injected
 * fields.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNickNameModel_Factory implements Factory<UserNickNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserNickNameModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserNickNameModel get() {
    // The repository manager must reach the constructor because BaseModel's constructor receives
    // it there.
    UserNickNameModel instance = new UserNickNameModel(repositoryManagerProvider.get());
    // Field injection can only follow construction. Leaving out these two calls would give a model
    // with null mGson and mApplication.
    UserNickNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserNickNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the providers taken in the same order.
   */
  public static UserNickNameModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserNickNameModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link UserNickNameModel#UserNickNameModel(IRepositoryManager)}. */
  public static UserNickNameModel newUserNickNameModel(IRepositoryManager repositoryManager) {
    return new UserNickNameModel(repositoryManager);
  }
}
