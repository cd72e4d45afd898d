/*
 * Builds a UserInfoModel in two stages. get constructs the model with a repository manager, then
 * calls UserInfoModel_MembersInjector's static setters to fill the Gson and Application fields.
 * Every get call asks all three providers again and returns a new model. newUserInfoModel runs
 * only the constructor and leaves both injected fields null.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserInfoModel get() {
    UserInfoModel instance = new UserInfoModel(repositoryManagerProvider.get());
    // The setters must run after construction because these fields are not constructor parameters.
    // Without these two lines, mGson and mApplication would stay null.
    UserInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static UserInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link UserInfoModel#UserInfoModel(IRepositoryManager)}. */
  public static UserInfoModel newUserInfoModel(IRepositoryManager repositoryManager) {
    return new UserInfoModel(repositoryManager);
  }
}
