/*
 * Injects Gson and Application into an existing AgreementModel. injectMembers takes one value from
 * each provider per call and delegates to the static setters. AgreementModel_Factory uses the same
 * setters, so constructor-built and externally created models are filled the same way.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 用户协议
 * <p>
 */
public final class AgreementModel_MembersInjector implements MembersInjector<AgreementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgreementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgreementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AgreementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AgreementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment with no checks. Calling it again overwrites the earlier value, and
   * passing null clears it.
   */
  public static void injectMApplication(AgreementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
