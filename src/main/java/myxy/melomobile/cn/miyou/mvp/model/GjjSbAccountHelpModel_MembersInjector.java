/*
 * Dagger members injector that fills GjjSbAccountHelpModel's Gson and Application fields from two
 * providers. The static setters write the fields directly, which works only while those fields
 * stay non-private and in this package.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GjjSbAccountHelpModel_MembersInjector implements MembersInjector<GjjSbAccountHelpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GjjSbAccountHelpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GjjSbAccountHelpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GjjSbAccountHelpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GjjSbAccountHelpModel instance) {
    // Providers are queried on every call, Gson first and then Application, and the injector
    // itself caches nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument simply leaves the field null.
   */
  public static void injectMGson(GjjSbAccountHelpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GjjSbAccountHelpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
