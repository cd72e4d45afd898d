/*
 * Fills the two @Inject fields of HomeTabRecommendV3Model, Gson and Application, once the object
 * already exists. injectMembers pulls both values from the stored providers. The static setters
 * take values that are already resolved, and the model's factory calls them directly.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabRecommendV3Model_MembersInjector
    implements MembersInjector<HomeTabRecommendV3Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTabRecommendV3Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeTabRecommendV3Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeTabRecommendV3Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeTabRecommendV3Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HomeTabRecommendV3Model instance, Gson mGson) {
    // Assigns the package-private field directly, which only works because this class lives in the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HomeTabRecommendV3Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
