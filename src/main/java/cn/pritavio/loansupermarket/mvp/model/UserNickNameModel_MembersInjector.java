/*
 * Writes the Gson and Application fields of an existing UserNickNameModel. injectMembers draws one
 * value per provider on each call, Gson before Application, and delegates to the static setters.
 * UserNickNameModel_Factory also calls those setters directly after construction, so both paths
 * fill the fields the same way.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserNickNameModel_MembersInjector implements MembersInjector<UserNickNameModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserNickNameModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserNickNameModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserNickNameModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserNickNameModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment; it relies on the model's fields being package-private and on this
   * class sharing its package.
   */
  public static void injectMGson(UserNickNameModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UserNickNameModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
