/*
 * Builds HomeTabModel instances by passing the repository manager, Gson and Application directly
 * to its constructor, so no separate field injection follows. The providers are kept from
 * construction and read again on each get().
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabModel_Factory implements Factory<HomeTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeTabModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeTabModel get() {
    // Every call reads all three providers and returns a new HomeTabModel.
    return new HomeTabModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static HomeTabModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeTabModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
