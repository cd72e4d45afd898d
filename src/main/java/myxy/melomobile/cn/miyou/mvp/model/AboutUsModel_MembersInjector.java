/*
 * Fills the injectable Gson and Application fields of an AboutUsModel that is already built.
 * injectMembers pulls one value from each stored provider and hands it to the static setters,
 * which the factory also calls directly after constructing a model.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 关于我们
 * <p>
 */
public final class AboutUsModel_MembersInjector implements MembersInjector<AboutUsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutUsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AboutUsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutUsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AboutUsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight to the package-private field, so this class must stay in the model's package.
   * A null argument is stored as it is.
   */
  public static void injectMGson(AboutUsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AboutUsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
