/*
 * Dagger members injector for HomeTab3Model that writes Gson and Application from two providers
 * straight into the model's fields. This requires those fields to remain non-private and in this
 * package.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTab3Model_MembersInjector implements MembersInjector<HomeTab3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab3Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeTab3Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeTab3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeTab3Model instance) {
    // The providers are asked on each call, Gson before Application, and this class holds no
    // cached values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is made, so a null argument leaves the field null.
   */
  public static void injectMGson(HomeTab3Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeTab3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
