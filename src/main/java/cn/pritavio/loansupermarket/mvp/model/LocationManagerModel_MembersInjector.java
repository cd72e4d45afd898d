/*
 * Sets the two @Inject fields of LocationManagerModel, Gson and Application, on an object that
 * already exists. injectMembers takes both values from the stored providers. The static setters
 * accept values that are already resolved and are called directly by the model's factory.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationManagerModel_MembersInjector
    implements MembersInjector<LocationManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LocationManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LocationManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocationManagerModel instance, Gson mGson) {
    // Writes the package-private field directly; this only compiles because the class shares the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LocationManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
