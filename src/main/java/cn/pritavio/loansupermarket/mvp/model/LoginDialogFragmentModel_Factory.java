/*
 * Builds LoginDialogFragmentModel objects for Dagger. It pulls the repository manager, Gson and
 * Application from their providers and passes them to the model's constructor.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDialogFragmentModel_Factory implements Factory<LoginDialogFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginDialogFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginDialogFragmentModel get() {
    // Each call asks every provider again and constructs a new model; no instance is kept here
    // between calls.
    return new LoginDialogFragmentModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static LoginDialogFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only holds on to the providers; none of them is queried until get runs.
    return new LoginDialogFragmentModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
