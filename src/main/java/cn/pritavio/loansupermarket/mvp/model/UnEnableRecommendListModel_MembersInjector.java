/*
 * Fills the injected Gson and Application fields of an UnEnableRecommendListModel that already
 * exists, using two providers. injectMembers asks each provider for one value per call, Gson first
 * and then Application, and passes each value to a static setter that writes the field. The static
 * setters can also be called on their own, for example by code that constructs the model itself.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnEnableRecommendListModel_MembersInjector implements MembersInjector<UnEnableRecommendListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnEnableRecommendListModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnEnableRecommendListModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
      return new UnEnableRecommendListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnEnableRecommendListModel instance) {
    // A new value is requested from each provider on every injection, so whether instances share
    // one Gson depends on how the provider is bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UnEnableRecommendListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnEnableRecommendListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
