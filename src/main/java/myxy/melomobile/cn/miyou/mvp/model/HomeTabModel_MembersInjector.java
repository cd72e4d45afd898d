/*
 * Dagger members injector for HomeTabModel that assigns Gson and Application from its providers
 * directly to the model's fields. This only compiles while those fields are non-private and in
 * this package.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabModel_MembersInjector implements MembersInjector<HomeTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTabModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeTabModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeTabModel instance) {
    // Both providers are consulted on every call, Gson first, and nothing is remembered between
    // calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment has no null check, so null is stored as given.
   */
  public static void injectMGson(HomeTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
