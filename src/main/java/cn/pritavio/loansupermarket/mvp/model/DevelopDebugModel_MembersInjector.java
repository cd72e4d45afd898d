/*
 * Sets the Gson and Application fields of an already constructed DevelopDebugModel from two
 * providers. injectMembers reads both providers and writes both fields. The static setters perform
 * the same writes separately, and DevelopDebugModel_Factory calls them right after construction.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevelopDebugModel_MembersInjector implements MembersInjector<DevelopDebugModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DevelopDebugModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DevelopDebugModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DevelopDebugModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DevelopDebugModel instance) {
    // Providers are read on every injection, so two models share one Gson only when the provider
    // returns the same object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DevelopDebugModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DevelopDebugModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
