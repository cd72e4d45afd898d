/*
 * Injects a Gson and an Application into an already built SplashModel. injectMembers pulls one
 * value from each stored provider and routes it through the matching static setter.
 * SplashModel_Factory calls the same setters after construction.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashModel_MembersInjector implements MembersInjector<SplashModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplashModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplashModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches from both providers on every invocation rather than caching the values.
   */
  @Override
  public void injectMembers(SplashModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SplashModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field assignment requires SplashModel.mApplication to be reachable from this package.
   */
  public static void injectMApplication(SplashModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
