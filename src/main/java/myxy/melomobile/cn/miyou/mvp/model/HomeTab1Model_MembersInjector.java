/*
 * Dagger members injector for HomeTab1Model that assigns the Gson and Application fields from its
 * two providers. The static setters need those fields to stay non-private and in this package.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTab1Model_MembersInjector implements MembersInjector<HomeTab1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab1Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeTab1Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeTab1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeTab1Model instance) {
    // Both providers are queried on each call, Gson before Application, and nothing is cached
    // here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, so a null argument is stored as is.
   */
  public static void injectMGson(HomeTab1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeTab1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
