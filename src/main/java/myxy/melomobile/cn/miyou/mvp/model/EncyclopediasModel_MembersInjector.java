/*
 * Completes an EncyclopediasModel by filling its injectable fields. injectMembers reads Gson, then
 * Application, from the stored providers and passes each to the matching static setter. The
 * factory calls those setters directly, so both paths set the same two fields in the same order.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 百科
 * <p>
 */
public final class EncyclopediasModel_MembersInjector
    implements MembersInjector<EncyclopediasModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EncyclopediasModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EncyclopediasModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EncyclopediasModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EncyclopediasModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why this class lives in the model's
   * package.
   */
  public static void injectMGson(EncyclopediasModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EncyclopediasModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
