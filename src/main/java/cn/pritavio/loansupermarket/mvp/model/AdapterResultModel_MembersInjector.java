/*
 * Injects Gson and Application into an AdapterResultModel that already exists. create stores two
 * providers, and injectMembers reads each one once and forwards the value to the matching static
 * setter, which the factory also calls directly after constructing a model.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdapterResultModel_MembersInjector
    implements MembersInjector<AdapterResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdapterResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdapterResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdapterResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdapterResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the package-private field directly, which works because this class is in the
   * model's package; it does not check for null.
   */
  public static void injectMGson(AdapterResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdapterResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
