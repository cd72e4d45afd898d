/*
 * Sets the Gson and Application fields of an already constructed DownloadModel from two providers.
 * injectMembers reads both providers and writes both fields. The static setters expose the same
 * two writes on their own, and DownloadModel_Factory calls them right after construction.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadModel_MembersInjector implements MembersInjector<DownloadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownloadModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DownloadModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DownloadModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DownloadModel instance) {
    // Each injection calls get() again, so sharing a Gson depends on the provider's scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DownloadModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DownloadModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
