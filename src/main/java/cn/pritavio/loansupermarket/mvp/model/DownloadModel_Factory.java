/*
 * Builds a DownloadModel in two steps. It constructs the model with the repository manager, then
 * fills Gson and Application through DownloadModel_MembersInjector's static setters. The three
 * providers are stored at construction and read again on every get(), so each call returns a new
 * model holding the providers' current values.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadModel_Factory implements Factory<DownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownloadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DownloadModel get() {
    DownloadModel instance = new DownloadModel(repositoryManagerProvider.get());
    // The fields can only be set once the constructor has returned, so the constructor sees
    // neither of them.
    DownloadModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DownloadModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DownloadModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DownloadModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null Gson and Application fields unless the caller sets them.
   */
  public static DownloadModel newDownloadModel(IRepositoryManager repositoryManager) {
    return new DownloadModel(repositoryManager);
  }
}
