/*
 * Supplies a Gson by reading the Application and the GsonConfiguration from their providers on
 * each get() and handing both to AppModule.provideGson. No instance is kept, so each get() calls
 * provideGson again.
 */
package com.jess.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppModule.GsonConfiguration> configurationProvider;

  public AppModule_ProvideGsonFactory(Provider<Application> applicationProvider, Provider<AppModule.GsonConfiguration> configurationProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(applicationProvider.get(), configurationProvider.get());
  }

  public static AppModule_ProvideGsonFactory create(Provider<Application> applicationProvider, Provider<AppModule.GsonConfiguration> configurationProvider) {
    return new AppModule_ProvideGsonFactory(applicationProvider, configurationProvider);
  }

  public static Gson proxyProvideGson(Application application, AppModule.GsonConfiguration configuration) {
    return Preconditions.checkNotNull(
        AppModule.provideGson(application, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
