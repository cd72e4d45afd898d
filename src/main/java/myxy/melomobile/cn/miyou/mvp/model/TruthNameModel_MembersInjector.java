/*
 * Sets a Gson and an Application on an existing TruthNameModel. The values come from the two
 * providers held in the final fields. injectMembers reads each provider once and calls the static
 * setters, which TruthNameModel_Factory also uses directly.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TruthNameModel_MembersInjector implements MembersInjector<TruthNameModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TruthNameModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TruthNameModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TruthNameModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application; a failing provider leaves the later field unset.
   */
  @Override
  public void injectMembers(TruthNameModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight into the field, so TruthNameModel.mGson must not be made private.
   */
  public static void injectMGson(TruthNameModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TruthNameModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
