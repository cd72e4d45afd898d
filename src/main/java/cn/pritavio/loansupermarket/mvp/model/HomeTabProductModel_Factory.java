/*
 * Builds HomeTabProductModel objects for Dagger. It takes the repository manager, Gson and
 * Application from their providers and passes them straight to the model's constructor.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabProductModel_Factory implements Factory<HomeTabProductModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeTabProductModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeTabProductModel get() {
    // Each call asks all three providers again and constructs a fresh model, so this factory does
    // no caching of its own.
    return new HomeTabProductModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static HomeTabProductModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers; none of them is asked for a value until get runs.
    return new HomeTabProductModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
