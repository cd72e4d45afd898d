/*
 * Dagger members injector for HomeTab2Model that copies a Gson and an Application from its
 * providers into the model's fields. The direct writes in the static setters depend on those
 * fields being non-private and in this package.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTab2Model_MembersInjector implements MembersInjector<HomeTab2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeTab2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeTab2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeTab2Model instance) {
    // Each call reads both providers afresh, Gson first, and keeps no copy here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is assigned without a null check, so null is stored unchanged.
   */
  public static void injectMGson(HomeTab2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeTab2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
