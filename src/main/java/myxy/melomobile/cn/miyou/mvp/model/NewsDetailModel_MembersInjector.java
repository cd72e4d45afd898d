/*
 * Sets the two field dependencies of a NewsDetailModel, a Gson and an Application, from the
 * providers given at construction. injectMembers takes one value from each provider and passes it
 * to the static setters. A factory can also call those setters directly on an instance it has just
 * built.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailModel_MembersInjector implements MembersInjector<NewsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewsDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewsDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so two instances get whatever their bindings yield at the
   * moment each is injected.
   */
  @Override
  public void injectMembers(NewsDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson in NewsDetailModel must stay visible to this package.
   */
  public static void injectMGson(NewsDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
