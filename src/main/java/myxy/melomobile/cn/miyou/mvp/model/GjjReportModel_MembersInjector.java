/*
 * Fills the injectable fields of a GjjReportModel that is already constructed. injectMembers takes
 * Gson, then Application, from its providers and passes them to the static setters.
 * GjjReportModel_Factory also calls those setters right after construction.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 公积金报告
 * <p>
 */
public final class GjjReportModel_MembersInjector implements MembersInjector<GjjReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GjjReportModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GjjReportModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GjjReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GjjReportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GjjReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment to the package-private field. A null value is stored as given, and a second
   * call replaces the first.
   */
  public static void injectMApplication(GjjReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
