/*
 * Produces GJJCitySelectModel objects. get() constructs one with the repository manager from its
 * provider, then sets Gson and Application through the static methods of
 * GJJCitySelectModel_MembersInjector. create wraps the three providers in a new factory, and
 * newGJJCitySelectModel builds a bare model without field values.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 公积金选择城市
 * <p>
 */
public final class GJJCitySelectModel_Factory implements Factory<GJJCitySelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GJJCitySelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GJJCitySelectModel get() {
    // Each get() makes a new model and asks every provider again. Whether the Gson and Application
    // values are shared across models depends on those providers, not on this factory.
    GJJCitySelectModel instance = newGJJCitySelectModel(repositoryManagerProvider.get());
    GJJCitySelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GJJCitySelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GJJCitySelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GJJCitySelectModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GJJCitySelectModel newGJJCitySelectModel(IRepositoryManager repositoryManager) {
    return new GJJCitySelectModel(repositoryManager);
  }
}
