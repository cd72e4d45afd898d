/*
 * Builds HomeTabMineModel instances by passing the repository manager, Gson and Application
 * straight to its constructor. No field injection follows, because the model takes all three as
 * constructor arguments. Providers are stored once and read on each get().
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabMineModel_Factory implements Factory<HomeTabMineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeTabMineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeTabMineModel get() {
    // Each call reads the three providers in argument order and returns a new HomeTabMineModel.
    return new HomeTabMineModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static HomeTabMineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeTabMineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
