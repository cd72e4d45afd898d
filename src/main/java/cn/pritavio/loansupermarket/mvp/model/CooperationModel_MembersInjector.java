/*
 * Sets the injected Gson and Application fields of an already constructed CooperationModel from
 * two providers. injectMembers reads both providers and writes both fields. The static setters
 * expose the same writes one at a time, and CooperationModel_Factory calls them right after
 * construction.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CooperationModel_MembersInjector implements MembersInjector<CooperationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CooperationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CooperationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CooperationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CooperationModel instance) {
    // Each injection calls get() afresh, so a shared Gson depends on the provider's scope, not on
    // this class.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CooperationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CooperationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
