/*
 * Copies a Gson and an Application from two providers into an existing SbReportModel.
 * injectMembers draws one value from each provider and delegates to the static setters.
 * SbReportModel_Factory also calls those setters right after it constructs a model.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SbReportModel_MembersInjector implements MembersInjector<SbReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SbReportModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SbReportModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SbReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Order is Gson first, then Application; each provider is asked once per call.
   */
  @Override
  public void injectMembers(SbReportModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so SbReportModel.mGson has to remain accessible from this package.
   */
  public static void injectMGson(SbReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SbReportModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
