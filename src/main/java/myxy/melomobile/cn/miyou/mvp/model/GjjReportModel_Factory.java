/*
 * Creates GjjReportModel instances. get() builds the model from the repository manager provider,
 * then sets Gson and Application through the static setters of GjjReportModel_MembersInjector. The
 * constructor only stores the three providers, so they are resolved lazily, once per get() call,
 * and every call returns a separate model.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 公积金报告
 * <p>
 */
public final class GjjReportModel_Factory implements Factory<GjjReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GjjReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GjjReportModel get() {
    GjjReportModel instance = newGjjReportModel(repositoryManagerProvider.get());
    GjjReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GjjReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GjjReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GjjReportModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static so callers can construct the model without this factory. The returned object still has
   * Gson and Application unset.
   */
  public static GjjReportModel newGjjReportModel(IRepositoryManager repositoryManager) {
    return new GjjReportModel(repositoryManager);
  }
}
