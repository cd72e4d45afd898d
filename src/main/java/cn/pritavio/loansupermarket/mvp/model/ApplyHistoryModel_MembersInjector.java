/*
 * Sets the Gson and Application fields on an ApplyHistoryModel after it has been constructed.
 * create wraps two providers, and injectMembers takes one value from each provider and passes it
 * to the static setters, which the factory also calls directly.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyHistoryModel_MembersInjector
    implements MembersInjector<ApplyHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ApplyHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyHistoryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApplyHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The setter writes the package-private field directly and accepts any value, including null.
   */
  public static void injectMApplication(ApplyHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
