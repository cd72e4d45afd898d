/*
 * Dagger factory that builds GjjSbAccountHelpModel in two steps: constructor injection with the
 * repository manager, then field injection of Gson and Application through the members injector's
 * static setters. Each get() call makes a new instance, and the static create method only wraps
 * the three providers.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GjjSbAccountHelpModel_Factory implements Factory<GjjSbAccountHelpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GjjSbAccountHelpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GjjSbAccountHelpModel get() {
    GjjSbAccountHelpModel instance = new GjjSbAccountHelpModel(repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, so the model's constructor must not read
    // mGson or mApplication, which are still null there.
    GjjSbAccountHelpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GjjSbAccountHelpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GjjSbAccountHelpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GjjSbAccountHelpModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so both injected fields stay null until something
   * else sets them.
   */
  public static GjjSbAccountHelpModel newGjjSbAccountHelpModel(IRepositoryManager repositoryManager) {
    return new GjjSbAccountHelpModel(repositoryManager);
  }
}
