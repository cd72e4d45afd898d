/*
 * Builds AboutAsActivityModel objects on demand. get takes a repository manager from one provider
 * and passes it to the constructor, then takes a Gson and an Application from the other two
 * providers and assigns them through the members injector before returning. Every get call asks
 * each provider again, so whether two models share a Gson or an Application depends on how those
 * providers are bound.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutAsActivityModel_Factory implements Factory<AboutAsActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutAsActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutAsActivityModel get() {
    AboutAsActivityModel instance =
        new AboutAsActivityModel(repositoryManagerProvider.get());
    // Field assignment has to come after construction because the fields belong to the new
    // instance; without these two calls mGson and mApplication would stay null.
    AboutAsActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutAsActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutAsActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutAsActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AboutAsActivityModel newAboutAsActivityModel(IRepositoryManager repositoryManager) {
    return new AboutAsActivityModel(repositoryManager);
  }
}
