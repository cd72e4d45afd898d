/*
 * Puts a Gson and an Application into an existing VerifyGJJModel. The values come from the two
 * providers stored at construction. injectMembers requests one value from each and hands it to the
 * static setters. VerifyGJJModel_Factory calls the same setters itself.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyGJJModel_MembersInjector implements MembersInjector<VerifyGJJModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyGJJModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VerifyGJJModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifyGJJModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Providers are queried on each call; nothing is cached between injections.
   */
  @Override
  public void injectMembers(VerifyGJJModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VerifyGJJModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment means VerifyGJJModel.mApplication has to stay visible within this package.
   */
  public static void injectMApplication(VerifyGJJModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
