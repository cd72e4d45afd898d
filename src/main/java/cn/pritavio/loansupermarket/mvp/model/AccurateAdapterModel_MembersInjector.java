/*
 * Assigns the Gson and Application fields of an AccurateAdapterModel that has already been
 * constructed. create wraps two providers, and each injectMembers call takes one value from each
 * provider and passes it to the static setters, which the factory also calls directly.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccurateAdapterModel_MembersInjector
    implements MembersInjector<AccurateAdapterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccurateAdapterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccurateAdapterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccurateAdapterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccurateAdapterModel instance) {
    // The two assignments do not depend on each other, so their order does not matter; each
    // provider get may return a new object or a shared one, depending on how that provider is
    // bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AccurateAdapterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccurateAdapterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
