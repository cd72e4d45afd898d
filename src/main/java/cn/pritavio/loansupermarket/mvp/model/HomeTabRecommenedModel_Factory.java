/*
 * Builds HomeTabRecommenedModel objects for Dagger. It takes the repository manager, Gson and
 * Application from their providers and passes all three to the model's constructor.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabRecommenedModel_Factory implements Factory<HomeTabRecommenedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeTabRecommenedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeTabRecommenedModel get() {
    // Each call asks the providers again and returns a new model; this factory keeps no instance
    // between calls.
    return new HomeTabRecommenedModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static HomeTabRecommenedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only wraps the providers; no value is requested from them until get runs.
    return new HomeTabRecommenedModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
