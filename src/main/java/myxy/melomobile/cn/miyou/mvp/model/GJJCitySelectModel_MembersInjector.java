/*
 * Sets the Gson and Application fields on a GJJCitySelectModel that already exists. injectMembers
 * pulls a fresh value from each provider per call. The static setters take values directly and are
 * the same ones GJJCitySelectModel_Factory calls after construction.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 公积金选择城市
 * <p>
 */
public final class GJJCitySelectModel_MembersInjector
    implements MembersInjector<GJJCitySelectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GJJCitySelectModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GJJCitySelectModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GJJCitySelectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calling this twice on one model replaces both fields with newly provided values. A null
   * instance fails at the first field write.
   */
  @Override
  public void injectMembers(GJJCitySelectModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GJJCitySelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GJJCitySelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
