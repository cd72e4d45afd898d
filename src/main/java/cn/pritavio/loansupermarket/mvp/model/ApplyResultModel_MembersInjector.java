/*
 * Fills the two injected fields of an already built ApplyResultModel, its Gson and its
 * Application, from providers captured at construction. injectMembers reads both providers and
 * writes both fields. The static setters do the same writes one at a time, so a factory can call
 * them directly without an injector instance.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyResultModel_MembersInjector implements MembersInjector<ApplyResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyResultModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyResultModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyResultModel instance) {
    // Each injection asks the provider again, so two models share one Gson only if that provider
    // hands back the same object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writing the field directly requires ApplyResultModel's field to be reachable from this
   * package.
   */
  public static void injectMGson(ApplyResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApplyResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
