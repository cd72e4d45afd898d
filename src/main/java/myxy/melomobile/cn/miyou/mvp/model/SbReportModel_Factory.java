/*
 * Builds SbReportModel instances for the dependency graph. get takes a repository manager from its
 * provider and runs the constructor. It then fills mGson and mApplication through
 * SbReportModel_MembersInjector before returning the model. create only wraps the three providers,
 * and newSbReportModel uses the constructor alone.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbReportModel_Factory implements Factory<SbReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SbReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before field injection, so the model's constructor must not rely on mGson
   * or mApplication, which are still null at that point.
   */
  @Override
  public SbReportModel get() {
    SbReportModel instance = new SbReportModel(repositoryManagerProvider.get());
    SbReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SbReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SbReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SbReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model keeps mGson and mApplication null until someone
   * injects them.
   */
  public static SbReportModel newSbReportModel(IRepositoryManager repositoryManager) {
    return new SbReportModel(repositoryManager);
  }
}
