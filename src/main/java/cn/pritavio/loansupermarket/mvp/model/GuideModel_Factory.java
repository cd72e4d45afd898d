/*
 * Builds GuideModel instances through constructor injection alone. get() fetches the repository
 * manager, Gson and Application from their providers and passes all three straight to the
 * constructor, so no members injector runs afterwards.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideModel_Factory implements Factory<GuideModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GuideModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GuideModel get() {
    // The providers are read in argument order on each call, and every call returns a new
    // GuideModel.
    return new GuideModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static GuideModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GuideModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
