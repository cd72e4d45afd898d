/*
 * Creates a WebViewModel by constructor injection. get asks each of the three providers for one
 * value and passes them straight to the constructor, so no members injector takes part. Each get
 * call builds a new model, and any reuse within a scope has to come from whatever wraps this
 * factory.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebViewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebViewModel get() {
    // The arguments follow the constructor's order: repository manager, then Gson, then
    // Application.
    return new WebViewModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling them.
   */
  public static WebViewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebViewModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
