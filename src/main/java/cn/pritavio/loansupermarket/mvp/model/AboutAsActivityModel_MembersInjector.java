/*
 * Fills the two injected fields of an AboutAsActivityModel that already exists. create wraps a
 * Gson provider and an Application provider, and injectMembers takes one value from each and
 * passes it to the matching static setter. The factory calls the same setters directly after it
 * constructs a model.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAsActivityModel_MembersInjector
    implements MembersInjector<AboutAsActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutAsActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AboutAsActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutAsActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AboutAsActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the field directly, which works because the field is package-private and this
   * class is in the same package; a null argument is stored as it is.
   */
  public static void injectMGson(AboutAsActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AboutAsActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
