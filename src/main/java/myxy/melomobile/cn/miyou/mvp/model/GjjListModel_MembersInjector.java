/*
 * Writes Gson and Application into an existing GjjListModel. injectMembers fetches Gson first,
 * then Application, from the stored providers and passes them to the static setters.
 * GjjListModel_Factory reuses those setters after it constructs a model.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 公积金列表
 * <p>
 */
public final class GjjListModel_MembersInjector implements MembersInjector<GjjListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GjjListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GjjListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GjjListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GjjListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the package-private field with no null check. A later call overwrites the
   * value.
   */
  public static void injectMGson(GjjListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GjjListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
