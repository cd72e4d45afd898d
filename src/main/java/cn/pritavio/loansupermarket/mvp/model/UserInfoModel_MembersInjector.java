/*
 * Sets the field-injected Gson and Application on a UserInfoModel that already exists.
 * injectMembers takes one value from each provider per call and hands it to the static setters.
 * UserInfoModel_Factory calls the same setters directly after it constructs the model, so both
 * paths write the fields the same way.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoModel_MembersInjector implements MembersInjector<UserInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class shares the
   * model's package.
   */
  public static void injectMGson(UserInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UserInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
